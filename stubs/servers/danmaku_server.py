#!/usr/bin/env python3
"""Stand-in for a dandanplay-style danmaku server (the app's danmaku source setting).

It answers the API v2 calls the app's danmaku client makes (search/anime, search/episodes,
bangumi/<animeId>, match, comment/<episodeId>) from a folder of comment files named at start:

    FOLDER/<show title>[ (year)]/<episode number>[ episode title].json

each file a JSON list of comments [{"p": "<seconds>,<mode>,<rgb colour>,<user>", "m": "text"}, ...].
A show's id is its place in the sorted folder list (1, 2, ...), an episode's id the show's id
times 10000 plus its number. A show with one file is a movie, more make a series.

    python3 stubs/servers/danmaku_server.py FOLDER [--port 8090]

The source address to type in the app is http://127.0.0.1:8090 (any key).
Python 3 standard library only; listens on 127.0.0.1.
"""
import argparse
import json
import os
import re
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote, urlsplit

OK = {"success": True, "errorCode": 0, "errorMessage": ""}


def norm(text):
    """Lower case without spaces and punctuation, for title comparison."""
    return re.sub(r"[\W_]+", "", text or "").casefold()


class Library:
    """The shows and episodes of the comment folder, read again on each request."""

    def __init__(self, folder):
        self.folder = folder

    def shows(self):
        shows = []
        names = sorted(d for d in os.listdir(self.folder) if os.path.isdir(os.path.join(self.folder, d)))
        for anime_id, name in enumerate(names, start=1):
            found = re.fullmatch(r"(.*?)\s*\((\d{4})\)", name)
            title, year = (found.group(1), int(found.group(2))) if found else (name, 0)
            episodes = []
            for file in sorted(os.listdir(os.path.join(self.folder, name))):
                number = re.match(r"(\d+)\s*[-._ ]?\s*(.*)\.json$", file, re.I)
                if number:
                    n, rest = int(number.group(1)), number.group(2).strip()
                    episodes.append({"episodeId": anime_id * 10000 + n, "number": n, "file": os.path.join(self.folder, name, file),
                                     "episodeTitle": ("第%d话 %s" % (n, rest)).strip()})
            episodes.sort(key=lambda e: e["number"])
            kind = ("movie", "电影") if len(episodes) == 1 else ("tvseries", "剧集")
            shows.append({"animeId": anime_id, "animeTitle": title, "year": year, "type": kind[0],
                          "typeDescription": kind[1], "episodes": episodes})
        return shows

    def find(self, keyword):
        key = norm(keyword)
        return [s for s in self.shows() if key and (key in norm(s["animeTitle"]) or norm(s["animeTitle"]) in key)]

    def episode(self, episode_id):
        for show in self.shows():
            for episode in show["episodes"]:
                if str(episode["episodeId"]) == str(episode_id):
                    return show, episode
        return None, None


def summary(show):
    return {k: show[k] for k in ("animeId", "animeTitle", "type", "typeDescription")}


def search_anime(library, query):
    animes = [dict(summary(s), year=s["year"], episodeCount=len(s["episodes"])) for s in library.find(query.get("keyword", ""))]
    return dict(OK, animes=animes)


def search_episodes(library, query):
    wanted = query.get("episode")
    animes = []
    for show in library.find(query.get("anime", "")):
        episodes = [{"episodeId": e["episodeId"], "episodeTitle": e["episodeTitle"]} for e in show["episodes"]
                    if not wanted or str(e["number"]) == wanted]
        if episodes:
            animes.append(dict(summary(show), episodes=episodes))
    return dict(OK, hasMore=False, animes=animes)


def bangumi(library, anime_id):
    show = next((s for s in library.shows() if str(s["animeId"]) == anime_id), None)
    if show is None:
        return None
    episodes = [{"episodeId": e["episodeId"], "episodeTitle": e["episodeTitle"], "episodeNumber": str(e["number"])}
                for e in show["episodes"]]
    return dict(OK, bangumi=dict(summary(show), episodes=episodes))


def match(library, body):
    """The episodes whose show title the file name holds, narrowed by its SxxEyy (or last) number."""
    file_name = os.path.splitext(os.path.basename(body.get("fileName") or ""))[0]
    numbered = re.search(r"[Ee](\d+)\b", file_name) or re.search(r"(\d+)\D*$", file_name)
    number = int(numbered.group(1)) if numbered else None
    matches = []
    for show in library.shows():
        if not norm(show["animeTitle"]) or norm(show["animeTitle"]) not in norm(file_name):
            continue
        for episode in show["episodes"]:
            if len(show["episodes"]) == 1 or episode["number"] == number:
                matches.append(dict(summary(show), episodeId=episode["episodeId"], episodeTitle=episode["episodeTitle"], shift=0))
    return dict(OK, isMatched=len(matches) == 1, matches=matches)


def comments(library, episode_id):
    _, episode = library.episode(episode_id)
    if episode is None:
        return None
    with open(episode["file"], encoding="utf-8") as f:
        items = json.load(f)
    listed = [{"cid": i, "p": str(c["p"]), "m": str(c["m"])} for i, c in enumerate(items, start=1)]
    return {"count": len(listed), "comments": listed}


class Handler(BaseHTTPRequestHandler):
    library = None

    def route(self):
        parts = urlsplit(self.path)
        path = unquote(parts.path)
        # The key of a source that carries it in the path stands before /api/v2.
        if "/api/v2/" not in path:
            return None, {}
        return path.split("/api/v2/", 1)[1].strip("/"), {k: v[0] for k, v in parse_qs(parts.query).items()}

    def do_GET(self):
        endpoint, query = self.route()
        if endpoint == "search/anime":
            return self.reply(search_anime(self.library, query))
        if endpoint == "search/episodes":
            return self.reply(search_episodes(self.library, query))
        if endpoint and endpoint.startswith("bangumi/"):
            return self.reply(bangumi(self.library, endpoint[len("bangumi/"):]))
        if endpoint and endpoint.startswith("comment/"):
            return self.reply(comments(self.library, endpoint[len("comment/"):]))
        self.reply(None)

    def do_POST(self):
        endpoint, _ = self.route()
        raw = self.rfile.read(int(self.headers.get("Content-Length", 0)))
        if endpoint != "match":
            return self.reply(None)
        try:
            body = json.loads(raw or b"{}")
        except ValueError:
            return self.reply(None, 400)
        self.reply(match(self.library, body))

    def reply(self, payload, status=200):
        if payload is None:
            status, payload = (404 if status == 200 else status), dict(OK, success=False, errorCode=404, errorMessage="not found")
        data = json.dumps(payload, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("folder", help="folder of <show>/<episode>.json comment files")
    parser.add_argument("--port", type=int, default=8090)
    args = parser.parse_args()
    Handler.library = Library(os.path.abspath(args.folder))
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("danmaku API on http://127.0.0.1:%d/api/v2/ serving %s" % (args.port, args.folder), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
