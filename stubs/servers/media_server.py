#!/usr/bin/env python3
"""Stand-in for an Emby and a Jellyfin media server (the app's media server clients talk to it).

A small working replacement, Python 3 standard library only. It serves one folder, named at its
start, under both servers' REST APIs at once, with only the paths, parameters and fields that the
app's clients send and read: each top folder is a library (tvshows when it holds show folders with
season folders, else movies), each video file an item (name and year from the file name; overview,
genres, people, studios, tags, ratings and runtime from a Kodi-style .nfo beside it when there is
one), a subtitle file beside a video an external subtitle stream, an image beside it the item's
picture (else a plain one-colour placeholder). Sign-in is by name with the users given at the start;
playback reports, favourites, played marks and password changes are kept in memory while it runs.
Jellyfin's Quick Connect is a plain stand-in of that sign-in step: a pending code is approved by
POST /QuickConnect/Authorize?code=CODE (&user=NAME, else the first user).

    python3 stubs/servers/media_server.py FOLDER --user NAME:PASSWORD [--port 8096] [--host 127.0.0.1]
"""
import argparse
import hashlib
import json
import mimetypes
import os
import random
import re
import secrets
import struct
import sys
import threading
import time
import zlib
from datetime import datetime, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit
from xml.etree import ElementTree

VIDEO_EXTS = {".mkv", ".mp4", ".m4v", ".avi", ".mov", ".wmv", ".ts", ".m2ts", ".webm", ".flv", ".mpg", ".mpeg"}
SUBTITLE_EXTS = {".srt": "srt", ".ass": "ass", ".ssa": "ssa", ".vtt": "vtt", ".sub": "sub", ".smi": "smi"}
IMAGE_EXTS = (".jpg", ".jpeg", ".png", ".webp")
TICKS_PER_SECOND = 10_000_000
QUICK_CONNECT_SECONDS = 600


def make_id(*parts):
    return hashlib.md5("\0".join(parts).encode("utf-8")).hexdigest()


def iso(ts):
    return datetime.fromtimestamp(ts, timezone.utc).strftime("%Y-%m-%dT%H:%M:%S.0000000Z")


def placeholder_png(key, width, height):
    """A plain one-colour PNG, its colour taken from the key."""
    r, g, b = hashlib.md5(key.encode()).digest()[:3]
    raw = b"".join(b"\0" + bytes((r // 2 + 64, g // 2 + 64, b // 2 + 64)) * width for _ in range(height))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def without_nulls(value):
    """The answer as the servers send it: absent values are left out, not sent as null."""
    if isinstance(value, dict):
        return {k: without_nulls(v) for k, v in value.items() if v is not None}
    if isinstance(value, list):
        return [without_nulls(v) for v in value]
    return value


def title_and_year(stem):
    """'The Movie (2019)' or 'The.Movie.2019.1080p' -> ('The Movie', 2019); without a year, (name, None)."""
    match = re.match(r"^(.*?)[\s._\-]*[(\[]?((?:19|20)\d{2})[)\]]?(?:[\s._\-].*)?$", stem)
    if match and match.group(1).strip(" ._-"):
        return re.sub(r"[._]+", " ", match.group(1)).strip(" -"), int(match.group(2))
    return re.sub(r"[._]+", " ", stem).strip(), None


def first_number(text):
    match = re.search(r"\d+", text)
    return int(match.group()) if match else None


def read_nfo(path):
    """What a Kodi-style .nfo tells: title, plot, year, genres, people, studios, tags, ratings, runtime, provider ids."""
    info = {}
    if not path or not os.path.isfile(path):
        return info
    try:
        root = ElementTree.parse(path).getroot()
    except (ElementTree.ParseError, OSError):
        return info

    def text(tag):
        value = root.findtext(tag)
        return value.strip() if value and value.strip() else None
    info["title"], info["plot"], info["mpaa"] = text("title"), text("plot"), text("mpaa")
    info["premiered"] = text("premiered") or text("aired")
    for key, tag, kind in (("year", "year", int), ("rating", "rating", float), ("runtime", "runtime", int)):
        try:
            info[key] = kind(text(tag)) if text(tag) else None
        except ValueError:
            info[key] = None
    info["genres"] = [g.text.strip() for g in root.findall("genre") if g.text and g.text.strip()]
    info["studios"] = [g.text.strip() for g in root.findall("studio") if g.text and g.text.strip()]
    info["tags"] = [g.text.strip() for g in root.findall("tag") if g.text and g.text.strip()]
    people = [(a.findtext("name", "").strip(), (a.findtext("role") or "").strip(), "Actor") for a in root.findall("actor")]
    people += [(d.text.strip(), "", "Director") for d in root.findall("director") if d.text and d.text.strip()]
    info["people"] = [p for p in people if p[0]]
    ids = {u.get("type", "").capitalize(): u.text.strip() for u in root.findall("uniqueid") if u.get("type") and u.text}
    for tag, key in (("tmdbid", "Tmdb"), ("imdbid", "Imdb"), ("tvdbid", "Tvdb")):
        if text(tag):
            ids[key] = text(tag)
    info["provider_ids"] = ids
    return info


def find_image(folder, stems):
    for stem in stems:
        for ext in IMAGE_EXTS:
            path = os.path.join(folder, stem + ext)
            if os.path.isfile(path):
                return path
    return None


class Library:
    """The folder as the server's items, read again when anything in it changes."""

    def __init__(self, root):
        self.root = os.path.abspath(root)
        self.server_id = make_id("server", self.root)
        self.items = {}
        self.order = []
        self.signature = None
        self.lock = threading.Lock()

    def refresh(self):
        with self.lock:
            signature = []
            for folder, dirs, files in os.walk(self.root):
                dirs.sort()
                signature.append((folder, [(f, os.stat(os.path.join(folder, f)).st_mtime) for f in sorted(files)]))
            if signature != self.signature:
                self.signature = signature
                self.scanned, self.scanned_order = {}, []
                self.scan()
                self.items, self.order = self.scanned, self.scanned_order
        return self

    def add(self, item):
        item.setdefault("children", [])
        self.scanned[item["id"]] = item
        self.scanned_order.append(item["id"])
        if item.get("parent_id") in self.scanned:
            self.scanned[item["parent_id"]]["children"].append(item["id"])
        return item

    def scan(self):
        for name in sorted(os.listdir(self.root)):
            folder = os.path.join(self.root, name)
            if not os.path.isdir(folder) or name.startswith("."):
                continue
            shows = any(self.subdirs(show) and any(self.videos(season) for season in self.subdirs(show)) for show in self.subdirs(folder))
            library = self.add({"id": make_id("library", name), "type": "CollectionFolder", "name": name, "path": folder,
                                "collection_type": "tvshows" if shows else "movies", "folder": True,
                                "images": {"Primary": find_image(folder, ["poster", "folder"])}})
            library["library_id"] = library["id"]
            if shows:
                for show in self.subdirs(folder):
                    self.scan_series(library, show)
            else:
                for path in sorted(self.walk_videos(folder)):
                    self.add_video(library, library["id"], path, "Movie")

    def scan_series(self, library, folder):
        nfo = read_nfo(os.path.join(folder, "tvshow.nfo"))
        name, year = title_and_year(os.path.basename(folder))
        series = self.add(self.described({"id": make_id("item", folder), "type": "Series", "name": name, "year": year,
                                          "path": folder, "parent_id": library["id"], "library_id": library["id"], "folder": True,
                                          "images": {"Primary": find_image(folder, ["poster", "folder", "cover"]),
                                                     "Backdrop": find_image(folder, ["fanart", "backdrop"]),
                                                     "Logo": find_image(folder, ["logo", "clearlogo"]),
                                                     "Thumb": find_image(folder, ["landscape", "thumb"])}}, nfo, folder))
        for season_folder in self.subdirs(folder):
            if not self.videos(season_folder):
                continue
            base = os.path.basename(season_folder)
            number = 0 if base.lower().startswith("special") else first_number(base)
            season = self.add({"id": make_id("item", season_folder), "type": "Season", "name": base, "index": number,
                               "path": season_folder, "parent_id": series["id"], "series_id": series["id"],
                               "library_id": library["id"], "folder": True, "year": series.get("year"),
                               "images": {"Primary": find_image(season_folder, ["poster", "folder", "cover"])}})
            for path in self.videos(season_folder):
                episode = self.add_video(library, season["id"], path, "Episode")
                stem = os.path.splitext(os.path.basename(path))[0]
                match = re.search(r"[Ss](\d+)[\s._-]*[Ee](\d+)", stem) or re.search(r"()[Ee][Pp]?(\d+)", stem)
                episode["index"] = int(match.group(2)) if match else first_number(stem)
                episode["parent_index"] = number
                episode["series_id"], episode["season_id"] = series["id"], season["id"]
                if match and not episode.get("nfo_title"):
                    episode["name"] = re.sub(r"[._]+", " ", stem[match.end():]).strip(" -") or stem

    def add_video(self, library, parent_id, path, kind):
        folder, file_name = os.path.split(path)
        stem, ext = os.path.splitext(file_name)
        own_folder = folder != library["path"] and kind == "Movie"
        nfo = read_nfo(os.path.join(folder, stem + ".nfo")) or (read_nfo(os.path.join(folder, "movie.nfo")) if own_folder else {})
        name, year = title_and_year(stem)
        shared = ["poster", "folder", "cover"] if own_folder else []
        subtitles = []
        for other in sorted(os.listdir(folder)):
            other_stem, other_ext = os.path.splitext(other)
            if other_ext.lower() in SUBTITLE_EXTS and (other_stem == stem or other_stem.startswith(stem + ".")):
                language = other_stem[len(stem) + 1:] or None
                subtitles.append({"path": os.path.join(folder, other), "codec": SUBTITLE_EXTS[other_ext.lower()], "language": language})
        item = {"id": make_id("item", path), "type": kind, "name": name, "year": year, "path": path, "parent_id": parent_id,
                "library_id": library["id"], "folder": False, "container": ext.lstrip(".").lower(),
                "size": os.path.getsize(path), "subtitles": subtitles,
                "images": {"Primary": find_image(folder, [stem, stem + "-poster", stem + "-thumb"] + shared),
                           "Backdrop": find_image(folder, [stem + "-fanart", stem + "-backdrop"] + (["fanart", "backdrop"] if own_folder else [])),
                           "Logo": find_image(folder, [stem + "-logo"] + (["logo", "clearlogo"] if own_folder else [])),
                           "Thumb": find_image(folder, [stem + "-landscape"] + (["landscape", "thumb"] if own_folder else []))}}
        return self.add(self.described(item, nfo, path))

    @staticmethod
    def described(item, nfo, path):
        item["created"] = os.stat(path).st_mtime
        item["nfo_title"] = nfo.get("title")
        item["name"] = nfo.get("title") or item["name"]
        item["year"] = nfo.get("year") or item.get("year")
        item["overview"], item["premiered"] = nfo.get("plot"), nfo.get("premiered")
        item["rating"], item["mpaa"] = nfo.get("rating"), nfo.get("mpaa")
        item["runtime"] = nfo["runtime"] * 60 * TICKS_PER_SECOND if nfo.get("runtime") else None
        for key in ("genres", "studios", "tags", "people"):
            item[key] = nfo.get(key, [])
        item["provider_ids"] = nfo.get("provider_ids", {})
        return item

    @staticmethod
    def subdirs(folder):
        return [os.path.join(folder, d) for d in sorted(os.listdir(folder)) if not d.startswith(".") and os.path.isdir(os.path.join(folder, d))]

    @staticmethod
    def videos(folder):
        return [os.path.join(folder, f) for f in sorted(os.listdir(folder)) if os.path.splitext(f)[1].lower() in VIDEO_EXTS]

    def walk_videos(self, folder):
        for parent, dirs, files in os.walk(folder):
            dirs[:] = [d for d in dirs if not d.startswith(".")]
            yield from (os.path.join(parent, f) for f in files if os.path.splitext(f)[1].lower() in VIDEO_EXTS)

    def libraries(self):
        return [self.items[i] for i in self.order if self.items[i]["type"] == "CollectionFolder"]

    def descendants(self, item_id):
        out = []
        for child in self.items[item_id]["children"]:
            out.append(self.items[child])
            out.extend(self.descendants(child))
        return out

    def episodes(self, series_id):
        return [i for i in self.descendants(series_id) if i["type"] == "Episode"]

    def persons(self):
        found = {}
        for item_id in self.order:
            for name, role, kind in self.items[item_id].get("people", []):
                found.setdefault(make_id("person", name), {"id": make_id("person", name), "type": "Person", "name": name,
                                                           "folder": False, "images": {}, "person_type": kind})
        return found

    def named(self, key, kind):
        return {make_id(kind, name): name for item_id in self.order for name in self.items[item_id].get(key, [])}


class State:
    """Users, their sign-ins and what the app reported: kept while the server runs."""

    def __init__(self, users):
        self.lock = threading.Lock()
        self.users = {make_id("user", name): {"id": make_id("user", name), "name": name, "password": password} for name, password in users}
        self.tokens = {}
        self.user_data = {}
        self.quick_connect = {}

    def data(self, user_id, item_id):
        return self.user_data.setdefault((user_id, item_id), {"position": 0, "play_count": 0, "favorite": False,
                                                              "played": False, "last_played": None})

    def user_by_name(self, name):
        return next((u for u in self.users.values() if u["name"].lower() == (name or "").lower()), None)


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    library = None
    state = None

    # ---- plumbing -------------------------------------------------------------------------

    def do_GET(self):
        self.dispatch("GET")

    def do_HEAD(self):
        self.dispatch("HEAD")

    def do_POST(self):
        self.dispatch("POST")

    def do_DELETE(self):
        self.dispatch("DELETE")

    def dispatch(self, method):
        url = urlsplit(self.path)
        path = re.sub(r"^/emby(?=/)", "", url.path, flags=re.I).rstrip("/")
        self.query = {k.lower(): v for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        try:
            self.body = json.loads(raw) if raw.strip() else {}
        except ValueError:
            self.body = {}
        self.library.refresh()
        for route_method, pattern, handler, public in ROUTES:
            match = re.fullmatch(pattern, path, flags=re.I)
            if match and (route_method == method or (route_method == "GET" and method == "HEAD")):
                self.user = self.signed_in_user()
                if not public and self.user is None:
                    return self.send(401, b"Access token is invalid or expired.", "text/plain")
                try:
                    return handler(self, *match.groups())
                except KeyError:
                    return self.send(404, b"Not found", "text/plain")
        self.send(404, b"Not found", "text/plain")

    def send(self, status, body=b"", content_type="application/json", headers=()):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        for key, value in headers:
            self.send_header(key, value)
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def json(self, value, status=200):
        self.send(status, json.dumps(without_nulls(value), ensure_ascii=False).encode("utf-8"), "application/json; charset=utf-8")

    def param(self, name, default=None):
        values = self.query.get(name.lower())
        return values[-1] if values and values[-1] != "" else default

    def param_list(self, name):
        return [v.strip() for value in self.query.get(name.lower(), []) for v in re.split(r"[,|]", value) if v.strip()]

    def param_int(self, name, default=None):
        value = self.param(name)
        return int(value) if value is not None and re.fullmatch(r"-?\d+", value) else default

    def param_bool(self, name):
        value = self.param(name)
        return None if value is None else value.lower() == "true"

    def token(self):
        for header in ("X-Emby-Token", "X-MediaBrowser-Token"):
            if self.headers.get(header):
                return self.headers[header]
        for header in ("Authorization", "X-Emby-Authorization"):
            match = re.search(r'Token="([^"]*)"', self.headers.get(header) or "")
            if match:
                return match.group(1)
        return self.param("api_key") or self.param("ApiKey")

    def signed_in_user(self):
        user_id = self.state.tokens.get(self.token() or "")
        return self.state.users.get(user_id)

    def is_jellyfin(self):
        return (self.headers.get("Authorization") or "").startswith("MediaBrowser")

    def client_field(self, name):
        header = self.headers.get("X-Emby-Authorization") or self.headers.get("Authorization") or ""
        match = re.search(name + r'="([^"]*)"', header)
        return match.group(1) if match else None

    # ---- items -----------------------------------------------------------------------------

    def user_data(self, item):
        data = self.state.data(self.user["id"], item["id"])
        out = {"PlaybackPositionTicks": data["position"], "PlayCount": data["play_count"], "IsFavorite": data["favorite"],
               "Played": data["played"]}
        if item["type"] in ("Series", "Season"):
            episodes = self.library.episodes(item["id"])
            unplayed = [e for e in episodes if not self.state.data(self.user["id"], e["id"])["played"]]
            out["UnplayedItemCount"] = len(unplayed)
            out["Played"] = bool(episodes) and not unplayed
        if data["last_played"]:
            out["LastPlayedDate"] = iso(data["last_played"])
        runtime = item.get("runtime")
        if runtime and data["position"]:
            out["PlayedPercentage"] = min(100.0, data["position"] * 100.0 / runtime)
        return out

    def image_tag(self, item, kind):
        path = item.get("images", {}).get(kind)
        if path:
            return make_id(path, str(os.path.getmtime(path)))[:16]
        return make_id("placeholder", item["id"], kind)[:16] if kind in ("Primary", "Backdrop") else None

    def item_dto(self, item):
        if item["type"] in ("Person", "Genre"):
            return {"Id": item["id"], "Name": item["name"], "ServerId": self.library.server_id, "Type": item["type"],
                    "IsFolder": item["folder"], "ImageTags": {"Primary": self.image_tag(item, "Primary")}, "UserData": self.user_data(item)}
        lib = self.library
        tags = {kind: self.image_tag(item, kind) for kind in ("Primary", "Logo", "Thumb") if self.image_tag(item, kind)}
        dto = {"Id": item["id"], "Name": item["name"], "ServerId": lib.server_id, "Type": item["type"],
               "IsFolder": item["folder"], "ParentId": item.get("parent_id"), "ImageTags": tags,
               "BackdropImageTags": [self.image_tag(item, "Backdrop")] if item["type"] != "CollectionFolder" else [],
               "PrimaryImageAspectRatio": 16 / 9 if item["type"] in ("Episode", "CollectionFolder") else 2 / 3,
               "DateCreated": iso(item.get("created") or os.stat(item["path"]).st_mtime), "Path": item["path"],
               "CanDelete": False, "CanDownload": not item["folder"], "UserData": self.user_data(item)}
        if item["type"] == "CollectionFolder":
            dto["CollectionType"] = item["collection_type"]
            dto["ChildCount"] = len(item["children"])
            dto["RecursiveItemCount"] = len([i for i in lib.descendants(item["id"]) if not i["folder"]])
            return dto
        dto.update({"Overview": item.get("overview"), "ProductionYear": item.get("year"), "CommunityRating": item.get("rating"),
                    "OfficialRating": item.get("mpaa"), "RunTimeTicks": item.get("runtime"), "Genres": item.get("genres", []),
                    "GenreItems": [{"Id": make_id("genre", g), "Name": g} for g in item.get("genres", [])],
                    "Studios": [{"Id": make_id("studio", s), "Name": s} for s in item.get("studios", [])],
                    "TagItems": [{"Id": make_id("tag", t), "Name": t} for t in item.get("tags", [])],
                    "People": [{"Id": make_id("person", n), "Name": n, "Role": r, "Type": t} for n, r, t in item.get("people", [])],
                    "ProviderIds": item.get("provider_ids", {}), "IndexNumber": item.get("index")})
        if item.get("premiered") or item.get("year"):
            dto["PremiereDate"] = (item.get("premiered") or "%04d-01-01" % item["year"])[:10] + "T00:00:00.0000000Z"
        if item["folder"]:
            dto["ChildCount"] = len(item["children"])
            dto["RecursiveItemCount"] = len([i for i in lib.descendants(item["id"]) if not i["folder"]])
        else:
            dto["MediaType"] = "Video"
            dto["Container"] = item["container"]
            dto["MediaSources"] = [self.media_source(item, None)]
            dto["MediaStreams"] = dto["MediaSources"][0]["MediaStreams"]
            dto["Chapters"] = []
        if item.get("series_id"):
            series = lib.items[item["series_id"]]
            dto.update({"SeriesId": series["id"], "SeriesName": series["name"], "SeriesPrimaryImageTag": self.image_tag(series, "Primary"),
                        "ParentBackdropItemId": series["id"], "ParentBackdropImageTags": [self.image_tag(series, "Backdrop")]})
        if item.get("season_id"):
            dto.update({"SeasonId": item["season_id"], "SeasonName": lib.items[item["season_id"]]["name"],
                        "ParentIndexNumber": item.get("parent_index")})
        return dto

    def media_source(self, item, play_session_id):
        token = self.token() or ""
        query = "Static=true&MediaSourceId=%s&api_key=%s" % (item["id"], token)
        if play_session_id:
            query += "&PlaySessionId=" + play_session_id
        streams = []
        for index, sub in enumerate(item.get("subtitles", [])):
            label = (sub["language"] or "Subtitle") + " (" + sub["codec"].upper() + ")"
            streams.append({"Index": index, "Type": "Subtitle", "Codec": sub["codec"], "Language": sub["language"],
                            "DisplayTitle": label, "Title": os.path.basename(sub["path"]), "IsDefault": index == 0,
                            "IsForced": False, "IsExternal": True, "IsTextSubtitleStream": True, "SupportsExternalStream": True,
                            "DeliveryMethod": "External",
                            "DeliveryUrl": "/Videos/%s/%s/Subtitles/%d/Stream.%s?api_key=%s" % (item["id"], item["id"], index, sub["codec"], token)})
        return {"Id": item["id"], "Name": item["name"], "Path": item["path"], "Protocol": "File", "Type": "Default",
                "Container": item["container"], "Size": item["size"], "RunTimeTicks": item.get("runtime"), "IsRemote": False,
                "IsInfiniteStream": False, "SupportsDirectPlay": True, "SupportsDirectStream": True, "SupportsTranscoding": False,
                "DirectStreamUrl": "/Videos/%s/stream.%s?%s" % (item["id"], item["container"], query), "ItemId": item["id"],
                "Formats": [], "RequiredHttpHeaders": {}, "MediaStreams": streams, "Chapters": []}

    def page(self, items):
        total = len(items)
        start = self.param_int("StartIndex", 0)
        limit = self.param_int("Limit")
        chosen = items[start:start + limit if limit is not None else None]
        return self.json({"Items": [self.item_dto(i) for i in chosen], "TotalRecordCount": total, "StartIndex": start})

    def sorted_items(self, items, default="SortName"):
        keys = self.param_list("SortBy") or [default]
        orders = self.param_list("SortOrder")
        user_id = self.user["id"]
        for position in range(len(keys) - 1, -1, -1):
            key = keys[position].lower()
            descending = (orders[min(position, len(orders) - 1)] if orders else "Ascending").lower() == "descending"
            if key == "random":
                random.shuffle(items)
                continue
            getters = {
                "datecreated": lambda i: i.get("created") or 0,
                "premieredate": lambda i: i.get("premiered") or "%04d" % (i.get("year") or 0),
                "productionyear": lambda i: i.get("year") or 0,
                "communityrating": lambda i: i.get("rating") or 0,
                "criticrating": lambda i: i.get("rating") or 0,
                "runtime": lambda i: i.get("runtime") or 0,
                "dateplayed": lambda i: self.state.data(user_id, i["id"])["last_played"] or 0,
                "playcount": lambda i: self.state.data(user_id, i["id"])["play_count"],
                "indexnumber": lambda i: i.get("index") or 0,
                "parentindexnumber": lambda i: i.get("parent_index") or 0,
                "officialrating": lambda i: i.get("mpaa") or "",
                "seriessortname": lambda i: self.library.items[i["series_id"]]["name"].lower() if i.get("series_id") else "",
            }
            getter = getters.get(key, lambda i: i["name"].lower())
            items.sort(key=getter, reverse=descending)
        return items

    def query_items(self):
        lib, user_id = self.library, self.user["id"]
        parent_id = self.param("ParentId")
        recursive = self.param_bool("Recursive")
        ids = self.param_list("Ids")
        if ids:
            items = [lib.items[i] for i in ids if i in lib.items]
        elif parent_id:
            items = lib.descendants(parent_id) if recursive else [lib.items[c] for c in lib.items[parent_id]["children"]]
        include, exclude = {t.lower() for t in self.param_list("IncludeItemTypes")}, {t.lower() for t in self.param_list("ExcludeItemTypes")}
        if not ids and not parent_id:
            # Asked for item types without a parent, the whole server is searched.
            whole = recursive or (recursive is None and include)
            items = [lib.items[i] for i in lib.order if lib.items[i]["type"] != "CollectionFolder"] if whole else lib.libraries()
        if include == {"genre"}:
            # Genres asked as items: those of the items found.
            items = [{"id": make_id("genre", g), "type": "Genre", "name": g, "folder": True, "images": {}}
                     for g in sorted({g for i in items for g in i.get("genres", [])}, key=str.lower)]
        filters = {f.lower() for f in self.param_list("Filters")}
        term = (self.param("SearchTerm") or "").lower()
        starts = (self.param("NameStartsWith") or "").lower()
        genres = {g.lower() for g in self.param_list("Genres")} | {lib.named("genres", "genre").get(g, "").lower() for g in self.param_list("GenreIds")}
        studios = {s.lower() for s in self.param_list("Studios")} | {lib.named("studios", "studio").get(s, "").lower() for s in self.param_list("StudioIds")}
        tags = {t.lower() for t in self.param_list("Tags")} | {lib.named("tags", "tag").get(t, "").lower() for t in self.param_list("TagIds")}
        years = {int(y) for y in self.param_list("Years") if y.isdigit()}
        ratings = {r.lower() for r in self.param_list("OfficialRatings")}
        persons = set(self.param_list("PersonIds"))
        providers = {p.lower() for p in self.param_list("AnyProviderIdEquals")}
        season_number = self.param_int("ParentIndexNumber")
        is_played, is_favorite, has_tmdb = self.param_bool("IsPlayed"), self.param_bool("IsFavorite"), self.param_bool("HasTmdbId")
        media_types = {m.lower() for m in self.param_list("MediaTypes")}
        out = []
        for item in items:
            data = self.user_data(item)
            checks = [
                not include or item["type"].lower() in include,
                item["type"].lower() not in exclude,
                not media_types or (not item["folder"] and "video" in media_types),
                not term or term in item["name"].lower(),
                not starts or item["name"].lower().startswith(starts),
                not genres or genres & {g.lower() for g in item.get("genres", [])},
                not studios or studios & {s.lower() for s in item.get("studios", [])},
                not tags or tags & {t.lower() for t in item.get("tags", [])},
                not years or item.get("year") in years,
                not ratings or (item.get("mpaa") or "").lower() in ratings,
                not persons or persons & {make_id("person", p[0]) for p in item.get("people", [])},
                not providers or providers & {("%s.%s" % kv).lower() for kv in item.get("provider_ids", {}).items()},
                season_number is None or item.get("parent_index") == season_number,
                has_tmdb is None or has_tmdb == any(k.lower() == "tmdb" for k in item.get("provider_ids", {})),
                is_played is None or data["Played"] == is_played,
                is_favorite is None or data["IsFavorite"] == is_favorite,
                "isfavorite" not in filters and "isfavoriteorlikes" not in filters and "likes" not in filters or data["IsFavorite"],
                "isplayed" not in filters or data["Played"],
                "isunplayed" not in filters or not data["Played"],
                "isresumable" not in filters or data["PlaybackPositionTicks"] > 0,
                "isfolder" not in filters or item["folder"],
                "isnotfolder" not in filters or not item["folder"],
            ]
            if all(checks):
                out.append(item)
        if not self.param("SortBy") and parent_id and lib.items[parent_id]["type"] in ("Series", "Season"):
            return sorted(out, key=lambda i: (i.get("parent_index") or 0, i.get("index") or 0))
        return self.sorted_items(out)

    # ---- routes ----------------------------------------------------------------------------

    def public_info(self):
        product = "Jellyfin Server" if self.is_jellyfin() else "Emby Server"
        host = self.headers.get("Host") or "127.0.0.1"
        self.json({"LocalAddresses": ["http://" + host], "RemoteAddresses": [], "ServerName": os.path.basename(self.library.root) or "media",
                   "Version": "10.9.0" if self.is_jellyfin() else "4.8.0.0", "ProductName": product,
                   "OperatingSystem": sys.platform, "Id": self.library.server_id})

    def auth_response(self, user):
        token = secrets.token_hex(16)
        with self.state.lock:
            self.state.tokens[token] = user["id"]
        user_dto = {"Name": user["name"], "ServerId": self.library.server_id, "Id": user["id"], "HasPassword": bool(user["password"]),
                    "HasConfiguredPassword": bool(user["password"]), "Policy": {"IsAdministrator": False, "EnableContentDownloading": True}}
        session = {"Id": make_id("session", token), "ServerId": self.library.server_id, "UserId": user["id"], "UserName": user["name"],
                   "Client": self.client_field("Client"), "DeviceName": self.client_field("Device"),
                   "DeviceId": self.client_field("DeviceId"), "ApplicationVersion": self.client_field("Version")}
        self.json({"User": user_dto, "SessionInfo": session, "AccessToken": token, "ServerId": self.library.server_id})

    def authenticate_by_name(self):
        user = self.state.user_by_name(self.body.get("Username"))
        if user is None or user["password"] != (self.body.get("Pw") or ""):
            return self.send(401, b"Invalid user or password entered.", "text/plain")
        self.auth_response(user)

    def get_user(self, user_id):
        user = self.state.users[user_id]
        self.json({"Id": user["id"], "Name": user["name"], "ServerId": self.library.server_id,
                   "Policy": {"IsAdministrator": False, "EnableContentDownloading": True}})

    def change_password(self, user_id):
        user = self.state.users[user_id]
        if user_id != self.user["id"] or user["password"] != (self.body.get("CurrentPw") or ""):
            return self.send(403, b"Invalid user or password entered.", "text/plain")
        user["password"] = self.body.get("NewPw") or ""
        self.send(204)

    def views(self, user_id):
        items = self.library.libraries()
        self.json({"Items": [self.item_dto(i) for i in items], "TotalRecordCount": len(items), "StartIndex": 0})

    def items(self, user_id):
        self.page(self.query_items())

    def item(self, user_id, item_id):
        item = self.library.items.get(item_id) or self.library.persons()[item_id]
        self.json(self.item_dto(item))

    def resume(self, user_id):
        include = {t.lower() for t in self.param_list("IncludeItemTypes")}
        parent_id = self.param("ParentId")
        items = [i for i in (self.library.items[x] for x in self.library.order)
                 if not i["folder"] and self.state.data(self.user["id"], i["id"])["position"] > 0
                 and not self.state.data(self.user["id"], i["id"])["played"]
                 and (not include or i["type"].lower() in include) and (not parent_id or parent_id in self.ancestors(i))]
        self.page(sorted(items, key=lambda i: self.state.data(self.user["id"], i["id"])["last_played"] or 0, reverse=True))

    def ancestors(self, item):
        out = []
        while item.get("parent_id"):
            out.append(item["parent_id"])
            item = self.library.items[item["parent_id"]]
        return out

    def next_up(self):
        lib, user_id = self.library, self.user["id"]
        series_id, parent_id = self.param("SeriesId"), self.param("ParentId")
        found = []
        for series in (lib.items[i] for i in lib.order if lib.items[i]["type"] == "Series"):
            if (series_id and series["id"] != series_id) or (parent_id and series["library_id"] != parent_id):
                continue
            episodes = sorted(lib.episodes(series["id"]), key=lambda e: (e.get("parent_index") or 0, e.get("index") or 0))
            watched = [n for n, e in enumerate(episodes) if self.state.data(user_id, e["id"])["played"]]
            last = max((self.state.data(user_id, e["id"])["last_played"] or 0 for e in episodes), default=0)
            if not watched and not series_id:
                continue
            after = episodes[watched[-1] + 1:] if watched else episodes
            upcoming = next((e for e in after if not self.state.data(user_id, e["id"])["played"]), None)
            if upcoming:
                found.append((last, upcoming))
        self.page([e for _, e in sorted(found, key=lambda pair: pair[0], reverse=True)])

    def seasons(self, series_id):
        items = [self.library.items[c] for c in self.library.items[series_id]["children"]]
        self.page(sorted(items, key=lambda s: s.get("index") or 0))

    def episodes(self, series_id):
        episodes = self.library.episodes(series_id)
        season_id, number = self.param("SeasonId"), self.param_int("Season")
        episodes = [e for e in episodes if (not season_id or e["season_id"] == season_id) and (number is None or e["parent_index"] == number)]
        self.page(sorted(episodes, key=lambda e: (e.get("parent_index") or 0, e.get("index") or 0)))

    def similar(self, item_id):
        lib = self.library
        item = lib.items[item_id]
        if item.get("series_id"):
            item = lib.items[item["series_id"]]
        include = {t.lower() for t in self.param_list("IncludeItemTypes")} or {item["type"].lower()}
        genres = set(item.get("genres", []))
        candidates = [lib.items[i] for i in lib.order if lib.items[i]["type"].lower() in include and i != item["id"]]
        candidates.sort(key=lambda i: (-len(genres & set(i.get("genres", []))), i.get("library_id") != item.get("library_id"), i["name"].lower()))
        self.page(candidates)

    def suggestions(self, user_id):
        lib = self.library
        items = [lib.items[i] for i in lib.order if lib.items[i]["type"] in ("Movie", "Series") and not self.user_data(lib.items[i])["Played"]]
        self.page(sorted(items, key=lambda i: i.get("created") or 0, reverse=True))

    def persons(self):
        persons = list(self.library.persons().values())
        favorite = self.param_bool("IsFavorite")
        if favorite is not None:
            persons = [p for p in persons if self.state.data(self.user["id"], p["id"])["favorite"] == favorite]
        self.page(self.sorted_items(persons))

    def genres(self):
        parent_id = self.param("ParentId")
        include = {t.lower() for t in self.param_list("IncludeItemTypes")}
        lib = self.library
        pool = lib.descendants(parent_id) if parent_id else [lib.items[i] for i in lib.order]
        names = sorted({g for i in pool if not include or i["type"].lower() in include for g in i.get("genres", [])}, key=str.lower)
        if [s.lower() for s in self.param_list("SortOrder")][:1] == ["descending"]:
            names.reverse()
        start, limit = self.param_int("StartIndex", 0), self.param_int("Limit")
        chosen = names[start:start + limit if limit is not None else None]
        self.json({"Items": [{"Id": make_id("genre", g), "Name": g, "Type": "Genre", "ServerId": lib.server_id, "IsFolder": True,
                              "ImageTags": {"Primary": make_id("placeholder", "genre", g)[:16]}} for g in chosen],
                   "TotalRecordCount": len(names), "StartIndex": start})

    def counts(self):
        kinds = [self.library.items[i]["type"] for i in self.library.order]
        self.json({"MovieCount": kinds.count("Movie"), "SeriesCount": kinds.count("Series"), "EpisodeCount": kinds.count("Episode"),
                   "ProgramCount": 0, "SongCount": 0, "AlbumCount": 0, "ArtistCount": 0})

    def playback_info(self, item_id):
        item = self.library.items[item_id]
        wanted = self.param("MediaSourceId") or self.body.get("MediaSourceId")
        if item["folder"] or (wanted and wanted != item["id"]):
            return self.json({"MediaSources": [], "ErrorCode": "NoCompatibleStream"})
        play_session_id = secrets.token_hex(16)
        self.json({"PlaySessionId": play_session_id, "MediaSources": [self.media_source(item, play_session_id)]})

    def report(self, kind):
        item_id = self.body.get("ItemId")
        item = self.library.items[item_id]
        position = int(self.body.get("PositionTicks") or 0)
        with self.state.lock:
            data = self.state.data(self.user["id"], item_id)
            data["last_played"] = time.time()
            data["position"] = position
            if kind == "Stopped" and item.get("runtime") and position >= item["runtime"] * 0.9:
                data.update(position=0, played=True, play_count=data["play_count"] + 1)
        print("[media] %s %s at %.1f s (%s)" % (kind, item["name"], position / TICKS_PER_SECOND, self.user["name"]), flush=True)
        self.send(204)

    def set_user_data(self, user_id, item_id, field, value):
        item = self.library.items.get(item_id) or self.library.persons()[item_id]
        with self.state.lock:
            targets = [item] + (self.library.episodes(item_id) if field == "played" and item["type"] in ("Series", "Season") else [])
            for target in targets:
                entry = self.state.data(self.user["id"], target["id"])
                entry[field] = value
                if field == "played":
                    entry["position"] = 0
                    entry["play_count"] += 1 if value else 0
                    entry["last_played"] = time.time() if value else entry["last_played"]
        self.json(self.user_data(item))

    def image(self, item_id, kind, index=None):
        lib = self.library
        kind = kind[:1].upper() + kind[1:].lower()
        item = lib.items.get(item_id) or lib.persons().get(item_id) or {"id": item_id, "images": {}}
        path = item.get("images", {}).get(kind)
        if path:
            with open(path, "rb") as f:
                return self.send(200, f.read(), mimetypes.guess_type(path)[0] or "image/jpeg", [("Cache-Control", "max-age=3600")])
        if kind == "Primary" and item.get("type") not in ("Episode", "CollectionFolder"):
            size = (40, 60)
        else:
            size = (64, 36)
        self.send(200, placeholder_png(item_id + kind, *size), "image/png", [("Cache-Control", "max-age=3600")])

    def stream(self, item_id, extension=None):
        item = self.library.items[item_id]
        size = item["size"]
        start, end = 0, size - 1
        match = re.fullmatch(r"bytes=(\d*)-(\d*)", self.headers.get("Range") or "")
        status, headers = 200, [("Accept-Ranges", "bytes")]
        if match and (match.group(1) or match.group(2)):
            if match.group(1):
                start = int(match.group(1))
                end = min(int(match.group(2)), size - 1) if match.group(2) else size - 1
            else:
                start = max(0, size - int(match.group(2)))
            if start >= size or start > end:
                return self.send(416, b"", "text/plain", [("Content-Range", "bytes */%d" % size)])
            status = 206
            headers.append(("Content-Range", "bytes %d-%d/%d" % (start, end, size)))
        print("[media] stream %s bytes %d-%d" % (item["name"], start, end), flush=True)
        self.send_response(status)
        self.send_header("Content-Type", mimetypes.guess_type(item["path"])[0] or "application/octet-stream")
        self.send_header("Content-Length", str(end - start + 1))
        for key, value in headers:
            self.send_header(key, value)
        self.end_headers()
        if self.command == "HEAD":
            return
        with open(item["path"], "rb") as f:
            f.seek(start)
            remaining = end - start + 1
            while remaining > 0:
                chunk = f.read(min(remaining, 1 << 16))
                if not chunk:
                    break
                try:
                    self.wfile.write(chunk)
                except (BrokenPipeError, ConnectionResetError):
                    return
                remaining -= len(chunk)

    def subtitle(self, item_id, source_id, index, extension):
        sub = self.library.items[item_id]["subtitles"][int(index)]
        with open(sub["path"], "rb") as f:
            body = f.read()
        content_type = {"vtt": "text/vtt", "ass": "text/x-ssa", "ssa": "text/x-ssa"}.get(sub["codec"], "application/x-subrip")
        self.send(200, body, content_type + "; charset=utf-8")

    def quick_connect_initiate(self):
        secret, code = secrets.token_hex(32), "%06d" % secrets.randbelow(1000000)
        with self.state.lock:
            self.state.quick_connect[secret] = {"code": code, "user_id": None, "created": time.time()}
        host = self.headers.get("Host") or "127.0.0.1:8096"
        print("[media] Quick Connect code %s: approve with  curl -X POST 'http://%s/QuickConnect/Authorize?code=%s'" % (code, host, code), flush=True)
        self.json({"Secret": secret, "Code": code, "Authenticated": False, "State": "Active"})

    def quick_connect_entry(self, secret):
        entry = self.state.quick_connect[secret]
        if time.time() - entry["created"] > QUICK_CONNECT_SECONDS:
            self.state.quick_connect.pop(secret, None)
            raise KeyError(secret)
        return entry

    def quick_connect_status(self):
        secret = self.param("secret") or ""
        entry = self.quick_connect_entry(secret)
        approved = entry["user_id"] is not None
        self.json({"Secret": secret, "Code": entry["code"], "Authenticated": approved, "State": "Authenticated" if approved else "Active"})

    def quick_connect_authorize(self):
        code = self.param("code") or self.param("Code")
        user = self.user or self.state.user_by_name(self.param("user")) or next(iter(self.state.users.values()))
        with self.state.lock:
            for entry in self.state.quick_connect.values():
                if entry["code"] == code and entry["user_id"] is None and time.time() - entry["created"] <= QUICK_CONNECT_SECONDS:
                    entry["user_id"] = user["id"]
                    print("[media] Quick Connect code %s approved for %s" % (code, user["name"]), flush=True)
                    return self.json(True)
        self.send(404, b"Unknown Quick Connect code", "text/plain")

    def quick_connect_authenticate(self):
        entry = self.state.quick_connect.get(self.body.get("Secret") or "")
        if not entry or entry["user_id"] is None:
            return self.send(401, b"Quick Connect request not authorized", "text/plain")
        self.state.quick_connect.pop(self.body["Secret"], None)
        self.auth_response(self.state.users[entry["user_id"]])


H = Handler
ID = r"([0-9a-fA-F]{32})"
ROUTES = [
    ("GET", r"/System/Info/Public", H.public_info, True),
    ("POST", r"/Users/AuthenticateByName", H.authenticate_by_name, True),
    ("POST", r"/Users/AuthenticateWithQuickConnect", H.quick_connect_authenticate, True),
    ("POST", r"/QuickConnect/Initiate", H.quick_connect_initiate, True),
    ("GET", r"/QuickConnect/Status", H.quick_connect_status, True),
    ("POST", r"/QuickConnect/Authorize", H.quick_connect_authorize, True),
    ("GET", r"/Items/%s/Images/(\w+)(?:/(\d+))?" % ID, H.image, True),
    ("GET", r"/Videos/%s/stream(?:\.(\w+))?" % ID, H.stream, False),
    ("GET", r"/Videos/%s/%s/Subtitles/(\d+)/Stream\.(\w+)" % (ID, ID), H.subtitle, False),
    ("GET", r"/Users/%s" % ID, H.get_user, False),
    ("POST", r"/Users/%s/Password" % ID, H.change_password, False),
    ("GET", r"/Users/%s/Views" % ID, H.views, False),
    ("GET", r"/Users/%s/Items/Resume" % ID, H.resume, False),
    ("GET", r"/Users/%s/Items" % ID, H.items, False),
    ("GET", r"/Users/%s/Items/%s" % (ID, ID), H.item, False),
    ("GET", r"/Users/%s/Suggestions" % ID, H.suggestions, False),
    ("POST", r"/Users/%s/FavoriteItems/%s" % (ID, ID), lambda h, u, i: h.set_user_data(u, i, "favorite", True), False),
    ("DELETE", r"/Users/%s/FavoriteItems/%s" % (ID, ID), lambda h, u, i: h.set_user_data(u, i, "favorite", False), False),
    ("POST", r"/Users/%s/PlayedItems/%s" % (ID, ID), lambda h, u, i: h.set_user_data(u, i, "played", True), False),
    ("DELETE", r"/Users/%s/PlayedItems/%s" % (ID, ID), lambda h, u, i: h.set_user_data(u, i, "played", False), False),
    ("POST", r"/Items/%s/Refresh" % ID, lambda h, i: h.send(204), False),
    ("GET", r"/Items/Counts", H.counts, False),
    ("GET", r"/Items/%s/PlaybackInfo" % ID, H.playback_info, False),
    ("POST", r"/Items/%s/PlaybackInfo" % ID, H.playback_info, False),
    ("GET", r"/Items/%s/Similar" % ID, H.similar, False),
    ("GET", r"/Shows/NextUp", H.next_up, False),
    ("GET", r"/Shows/%s/Seasons" % ID, H.seasons, False),
    ("GET", r"/Shows/%s/Episodes" % ID, H.episodes, False),
    ("GET", r"/Persons", H.persons, False),
    ("GET", r"/Genres", H.genres, False),
    ("POST", r"/Sessions/Playing", lambda h: h.report("Start"), False),
    ("POST", r"/Sessions/Playing/Progress", lambda h: h.report("Progress"), False),
    ("POST", r"/Sessions/Playing/Stopped", lambda h: h.report("Stopped"), False),
]


def main():
    parser = argparse.ArgumentParser(description="Stand-in Emby and Jellyfin server for a folder of videos.")
    parser.add_argument("folder", help="the media folder: each top folder is a library")
    parser.add_argument("--user", action="append", required=True, metavar="NAME:PASSWORD", help="a user who may sign in (repeatable)")
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--port", type=int, default=8096)
    args = parser.parse_args()
    if not os.path.isdir(args.folder):
        parser.error("not a folder: " + args.folder)
    Handler.library = Library(args.folder).refresh()
    Handler.state = State([tuple(u.split(":", 1)) if ":" in u else (u, "") for u in args.user])
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    kinds = [Handler.library.items[i]["type"] for i in Handler.library.order]
    print("[media] serving %s on http://%s:%d (Emby and Jellyfin): %d libraries, %d movies, %d series, %d episodes" % (
        Handler.library.root, args.host, args.port, kinds.count("CollectionFolder"), kinds.count("Movie"),
        kinds.count("Series"), kinds.count("Episode")), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
