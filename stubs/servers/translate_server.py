#!/usr/bin/env python3
"""Stand-in for an OpenAI-style chat-completions endpoint (the AI subtitle translation setting).

It is no translator: each reply gives back the lines of the last user message, each one marked
as translated into the language the system prompt asks for ("[English] line"). SRT blocks keep
their number and timing lines, so the reply has the request's own format.

    python3 stubs/servers/translate_server.py [--port 8091]

The endpoint to type in the app is http://127.0.0.1:8091/v1 (any API key, any model).
Python 3 standard library only; listens on 127.0.0.1.
"""
import argparse
import itertools
import json
import re
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

TIMING = re.compile(r"\d{2}:\d{2}:\d{2}[,.]\d{3}\s*-->\s*\d{2}:\d{2}:\d{2}[,.]\d{3}")
# The app's prompts say "翻译为<language>。"; an English prompt says "into <language>".
LANGUAGE = [re.compile(r"翻译[为成]\s*([^。，,.\s]+)"), re.compile(r"\binto\s+([A-Za-z\u00C0-\uFFFF -]+?)[.,:;\n]")]
_ids = itertools.count(1)


def target_language(messages):
    """The language the system (or else any) message asks for; "translated" when none is named."""
    ordered = [m for m in messages if m.get("role") == "system"] + [m for m in messages if m.get("role") != "system"]
    for message in ordered:
        for pattern in LANGUAGE:
            found = pattern.search(str(message.get("content") or ""))
            if found:
                return found.group(1).strip()
    return "translated"


def mark_lines(text, language):
    """Each text line marked; SRT blocks keep their number and timing lines unmarked."""
    mark = "[%s] " % language
    blocks = []
    for block in re.split(r"\r?\n\r?\n", text.strip()):
        lines = block.strip().splitlines()
        if len(lines) >= 2 and lines[0].strip().isdigit() and TIMING.fullmatch(lines[1].strip()):
            blocks.append("\n".join(lines[:2] + [mark + line for line in lines[2:]]))
        else:
            blocks.append("\n".join(mark + line if line.strip() else line for line in lines))
    return "\n\n".join(blocks)


def answer_chat(request_body: dict) -> dict:
    """The chat-completion reply to one request body: the last user message's lines, marked."""
    messages = request_body.get("messages") or []
    user = [m for m in messages if m.get("role") == "user"]
    text = str(user[-1].get("content") or "") if user else ""
    return {
        "id": "chatcmpl-%d" % next(_ids),
        "model": request_body.get("model"),
        "choices": [{"index": 0, "message": {"role": "assistant", "content": mark_lines(text, target_language(messages))},
                     "finish_reason": "stop"}],
    }


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if not self.path.split("?")[0].rstrip("/").endswith("/chat/completions"):
            return self.reply(404, {"error": {"message": "unknown path %s" % self.path}})
        auth = self.headers.get("Authorization", "")
        if not auth.startswith("Bearer ") or not auth[7:].strip():
            return self.reply(401, {"error": {"message": "missing API key"}})
        try:
            body = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
        except ValueError:
            return self.reply(400, {"error": {"message": "body is not JSON"}})
        self.reply(200, answer_chat(body))

    def reply(self, status, payload):
        data = json.dumps(payload, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=8091)
    args = parser.parse_args()
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("chat completions on http://127.0.0.1:%d/v1/chat/completions" % args.port, flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
