#!/usr/bin/env python3
"""Plain stand-in of a DLNA (UPnP AV) media renderer, such as a TV, for the app's 投屏 picker.

It is a device, so it is not rebuilt: it decodes and shows nothing. It does what the app's DLNA
provider (DlnaPolling.kt, DlnaDeviceFetcher.java, DlnaClient.kt, DlnaController.kt) needs of one:
- answers the SSDP discovery search (M-SEARCH over UDP, on 127.0.0.1 only) with the address of its
  device description;
- serves that description: a MediaRenderer with its name, UDN and the AVTransport service's
  control URL;
- answers the AVTransport SOAP actions the app sends (SetAVTransportURI, Play, Pause, Stop, Seek,
  GetPositionInfo, GetTransportInfo), keeps the state they set and advances the position by the
  clock while it plays (the duration is the one the app gives in the DIDL-Lite metadata); the app
  sends no RenderingControl (volume) action, so that service is not offered;
- fetches the first bytes of each URI it is given to play, as a renderer starts reading the stream
  (it runs beside the app, so it asks 127.0.0.1 at the URI's port and path); a failed fetch is
  reported as the transport status ERROR_OCCURRED.

Start it, then start the app with -Dstreama.ssdp.address=127.0.0.1 so the search comes here:
    python3 stubs/servers/dlna_renderer.py [--name NAME] [--port 49152] [--ssdp-port 1900]
"""

import argparse
import re
import socket
import threading
import time
import urllib.parse
import uuid
import xml.etree.ElementTree as ET
from http.client import HTTPConnection
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from xml.sax.saxutils import escape

HOST = "127.0.0.1"
DEVICE_TYPE = "urn:schemas-upnp-org:device:MediaRenderer:1"
AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1"
CONTROL_PATH = "/AVTransport/control"
DESCRIPTION_PATH = "/description.xml"
FIRST_BYTES = 64 * 1024


def parse_time(text):
    """'H:MM:SS[.fff]' in ms, or None."""
    parts = (text or "").strip().split(":")
    if len(parts) != 3:
        return None
    try:
        return int((int(parts[0]) * 3600 + int(parts[1]) * 60 + float(parts[2])) * 1000)
    except ValueError:
        return None


def format_time(ms):
    seconds = max(0, ms) // 1000
    return "%d:%02d:%02d" % (seconds // 3600, seconds // 60 % 60, seconds % 60)


def local_name(tag):
    return tag.rsplit("}", 1)[-1]


class SoapFault(Exception):
    def __init__(self, code, description):
        super().__init__(description)
        self.code = code
        self.description = description


class Transport:
    """The AVTransport state of instance 0, as the actions set it."""

    def __init__(self):
        self.lock = threading.Lock()
        self.state = "NO_MEDIA_PRESENT"
        self.status = "OK"
        self.uri = ""
        self.metadata = ""
        self.duration = 0
        self.position = 0  # at `since` while PLAYING, else the position itself
        self.since = 0.0
        self.fetch_id = 0

    def current_position(self):
        if self.state != "PLAYING":
            return self.position
        position = self.position + int((time.monotonic() - self.since) * 1000)
        if self.duration and position >= self.duration:
            # The end of the item: the renderer stops, as after playing to the end.
            self.state, self.position = "STOPPED", 0
            return 0
        return position

    def hold(self, state):
        """Fixes the running position and moves to `state`."""
        self.position = self.current_position()
        self.state = state
        self.since = time.monotonic()

    def act(self, action, args):
        with self.lock:
            if args.get("InstanceID", "0") != "0":
                raise SoapFault(718, "Invalid InstanceID")
            handler = getattr(self, "do_" + action, None)
            if handler is None:
                raise SoapFault(401, "Invalid Action")
            return handler(args)

    def do_SetAVTransportURI(self, args):
        uri = args.get("CurrentURI", "").strip()
        if not uri:
            raise SoapFault(714, "Illegal MIME-type")
        meta = args.get("CurrentURIMetaData", "")
        found = re.search(r'<res\b[^>]*\bduration="([^"]+)"', meta)
        self.uri, self.metadata = uri, meta
        self.duration = (parse_time(found.group(1)) or 0) if found else 0
        self.state, self.status, self.position = "STOPPED", "OK", 0
        print("[renderer] URI set: %s (duration %s)" % (uri, format_time(self.duration)), flush=True)
        return {}

    def do_Play(self, args):
        if not self.uri:
            raise SoapFault(701, "Transition not available")
        if self.state in ("PLAYING", "TRANSITIONING"):
            return {}
        if self.state == "PAUSED_PLAYBACK":
            self.hold("PLAYING")
            print("[renderer] playing from %s" % format_time(self.position), flush=True)
            return {}
        # From STOPPED: read the stream's first bytes before playing.
        self.hold("TRANSITIONING")
        self.status = "OK"
        self.fetch_id += 1
        threading.Thread(target=self.fetch_first_bytes, args=(self.uri, self.fetch_id), daemon=True).start()
        return {}

    def do_Pause(self, args):
        if self.state not in ("PLAYING", "TRANSITIONING"):
            raise SoapFault(701, "Transition not available")
        self.hold("PAUSED_PLAYBACK")
        print("[renderer] paused at %s" % format_time(self.position), flush=True)
        return {}

    def do_Stop(self, args):
        if self.state != "NO_MEDIA_PRESENT":
            self.state, self.position = "STOPPED", 0
            self.fetch_id += 1
            print("[renderer] stopped", flush=True)
        return {}

    def do_Seek(self, args):
        unit = args.get("Unit", "")
        if unit not in ("REL_TIME", "ABS_TIME"):
            raise SoapFault(710, "Seek mode not supported")
        target = parse_time(args.get("Target", ""))
        if target is None or (self.duration and target > self.duration):
            raise SoapFault(711, "Illegal seek target")
        if self.state == "NO_MEDIA_PRESENT":
            raise SoapFault(701, "Transition not available")
        self.position, self.since = target, time.monotonic()
        print("[renderer] seek to %s" % format_time(target), flush=True)
        return {}

    def do_GetTransportInfo(self, args):
        self.current_position()
        return {"CurrentTransportState": self.state, "CurrentTransportStatus": self.status,
                "CurrentSpeed": "1"}

    def do_GetPositionInfo(self, args):
        position = format_time(self.current_position())
        return {"Track": "1" if self.uri else "0", "TrackDuration": format_time(self.duration),
                "TrackMetaData": self.metadata, "TrackURI": self.uri, "RelTime": position,
                "AbsTime": position, "RelCount": "2147483647", "AbsCount": "2147483647"}

    def fetch_first_bytes(self, uri, fetch_id):
        parts = urllib.parse.urlsplit(uri)
        path = (parts.path or "/") + ("?" + parts.query if parts.query else "")
        try:
            if parts.scheme != "http":
                raise ValueError("not an http URI")
            connection = HTTPConnection(HOST, parts.port or 80, timeout=10)
            connection.request("GET", path, headers={"Host": parts.netloc, "Range": "bytes=0-%d" % (FIRST_BYTES - 1),
                                                     "User-Agent": "dlna-renderer-stand-in"})
            response = connection.getresponse()
            data = response.read(FIRST_BYTES)
            connection.close()
            ok = response.status in (200, 206) and len(data) > 0
            print("[renderer] fetched %s: HTTP %d, %d bytes, %s" % (uri, response.status, len(data),
                  response.getheader("Content-Type")), flush=True)
        except (OSError, ValueError) as e:
            ok = False
            print("[renderer] fetch of %s failed: %s" % (uri, e), flush=True)
        with self.lock:
            if fetch_id != self.fetch_id or self.state not in ("TRANSITIONING", "PAUSED_PLAYBACK"):
                return
            if not ok:
                self.state, self.status, self.position = "STOPPED", "ERROR_OCCURRED", 0
            elif self.state == "TRANSITIONING":
                self.hold("PLAYING")
                print("[renderer] playing from %s" % format_time(self.position), flush=True)


def description(name, udn):
    return ('<?xml version="1.0" encoding="utf-8"?>\n'
            '<root xmlns="urn:schemas-upnp-org:device-1-0">'
            '<specVersion><major>1</major><minor>0</minor></specVersion>'
            '<device><deviceType>%s</deviceType><friendlyName>%s</friendlyName>'
            '<manufacturer>Stand-in</manufacturer><modelName>DLNA renderer stand-in</modelName><UDN>%s</UDN>'
            '<serviceList><service><serviceType>%s</serviceType><serviceId>urn:upnp-org:serviceId:AVTransport</serviceId>'
            '<controlURL>%s</controlURL></service></serviceList></device></root>'
            % (DEVICE_TYPE, escape(name), udn, AV_TRANSPORT, CONTROL_PATH))


def soap_reply(action, values):
    body = "".join("<%s>%s</%s>" % (k, escape(v), k) for k, v in values.items())
    return ('<?xml version="1.0" encoding="utf-8"?><s:Envelope xmlns:s="http://schemas.xmlsoap.org/soap/envelope/" '
            's:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/"><s:Body><u:%sResponse xmlns:u="%s">%s'
            '</u:%sResponse></s:Body></s:Envelope>' % (action, AV_TRANSPORT, body, action))


def soap_fault(code, text):
    return ('<?xml version="1.0" encoding="utf-8"?><s:Envelope xmlns:s="http://schemas.xmlsoap.org/soap/envelope/" '
            's:encodingStyle="http://schemas.xmlsoap.org/soap/encoding/"><s:Body><s:Fault><faultcode>s:Client</faultcode>'
            '<faultstring>UPnPError</faultstring><detail><UPnPError xmlns="urn:schemas-upnp-org:control-1-0">'
            '<errorCode>%d</errorCode><errorDescription>%s</errorDescription></UPnPError></detail></s:Fault></s:Body>'
            '</s:Envelope>' % (code, escape(text)))


def make_handler(name, udn, transport):
    class Handler(BaseHTTPRequestHandler):
        def send(self, status, text):
            data = text.encode("utf-8")
            self.send_response(status)
            self.send_header("Content-Type", 'text/xml; charset="utf-8"')
            self.send_header("Content-Length", str(len(data)))
            self.end_headers()
            self.wfile.write(data)

        def do_GET(self):
            if self.path.split("?")[0] == DESCRIPTION_PATH:
                self.send(200, description(name, udn))
            else:
                self.send(404, "")

        def do_POST(self):
            data = self.rfile.read(int(self.headers.get("Content-Length") or 0))
            if self.path.split("?")[0] != CONTROL_PATH:
                return self.send(404, "")
            soap_action = (self.headers.get("SOAPACTION") or "").strip('"')
            try:
                envelope = ET.fromstring(data)
                body = next(e for e in envelope if local_name(e.tag) == "Body")
                call = next(iter(body))
                action = local_name(call.tag)
                if soap_action and soap_action.rsplit("#", 1)[-1] != action:
                    raise SoapFault(401, "Invalid Action")
                args = {local_name(e.tag): (e.text or "") for e in call}
                self.send(200, soap_reply(action, transport.act(action, args)))
            except SoapFault as fault:
                print("[renderer] %s refused: %d %s" % (soap_action, fault.code, fault.description), flush=True)
                self.send(500, soap_fault(fault.code, fault.description))
            except (ET.ParseError, StopIteration):
                self.send(500, soap_fault(402, "Invalid Args"))

        def log_message(self, fmt, *args):
            pass  # the actions that change state print their own line

    return Handler


def answer_searches(sock, location, udn):
    """Answers M-SEARCH for a media renderer, any device or this one, to the sender only."""
    while True:
        data, sender = sock.recvfrom(4096)
        lines = data.decode("utf-8", "replace").split("\r\n")
        if not lines[0].upper().startswith("M-SEARCH"):
            continue
        headers = {k.strip().upper(): v.strip() for k, _, v in (l.partition(":") for l in lines[1:]) if k}
        target = headers.get("ST", "")
        if target not in (DEVICE_TYPE, "ssdp:all", "upnp:rootdevice", udn):
            continue
        st = DEVICE_TYPE if target == "ssdp:all" else target
        usn = udn if st == udn else "%s::%s" % (udn, st)
        reply = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: %s\r\n"
                 "SERVER: Python/3 UPnP/1.0 dlna-renderer-stand-in/1.0\r\nST: %s\r\nUSN: %s\r\n\r\n" % (location, st, usn))
        sock.sendto(reply.encode("utf-8"), sender)
        print("[renderer] answered a search for %s" % target, flush=True)


def main():
    parser = argparse.ArgumentParser(description="Plain stand-in of a DLNA media renderer (decodes nothing).")
    parser.add_argument("--name", default="Stand-in TV", help="the friendly name the picker lists")
    parser.add_argument("--port", type=int, default=49152, help="HTTP port of the description and control URL")
    parser.add_argument("--ssdp-port", type=int, default=1900, help="UDP port of the discovery search")
    options = parser.parse_args()
    udn = "uuid:" + str(uuid.uuid5(uuid.NAMESPACE_URL, "dlna-renderer-stand-in:" + options.name))
    server = ThreadingHTTPServer((HOST, options.port), make_handler(options.name, udn, Transport()))
    location = "http://%s:%d%s" % (HOST, server.server_address[1], DESCRIPTION_PATH)
    sock = socket.socket(socket.AF_INET, socket.SOCK_DGRAM)
    sock.bind((HOST, options.ssdp_port))
    threading.Thread(target=answer_searches, args=(sock, location, udn), daemon=True).start()
    print("[renderer] %r (%s): search on udp %s:%d, description %s" % (options.name, udn, HOST, options.ssdp_port, location),
          flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
