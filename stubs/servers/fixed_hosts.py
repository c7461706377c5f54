#!/usr/bin/env python3
"""Stand-in for the services the app calls at fixed addresses, answered by the request's Host on
https://127.0.0.1:443 (one program; no canned replies: answers come from the data it is given and
from what the app sent before):

- TMDB (api.themoviedb.org, image.tmdb.org): discover, lists, trending, search, details, seasons,
  episodes, credits, images and genres over fixed_hosts_catalogue.json (made-up titles); the
  pictures are plain one-colour PNGs.
- Trakt (trakt.tv, api.trakt.tv) and Simkl (simkl.com, api.simkl.com): plain stand-ins of the
  sign-in services. The authorize page approves at once and sends the browser back to the app's
  redirect with a code; the token call takes that code (Simkl: with its PKCE verifier). History,
  watchlist, ratings, scrobbles and playback progress sent are kept in memory and read back;
  Trakt's statistics are counted from them, and its account calendar from the catalogue's air
  dates of the shows played or put on the watchlist.
- ASSRT (api.assrt.net): subtitle search, detail and download over a folder of subtitle files.
- TheIntroDB (api.theintrodb.org): intro, recap, credits and preview times per item from the
  catalogue, plus the segments the app submits.
- Real-Debrid (api.real-debrid.com) and TorBox (api.torbox.app): a hash is the SHA-1 of a top
  entry's name in the media folder; its files come back as direct links served here.
- The add-on list (addons.stremio.com): the manifests of the add-ons named at the start.
- Icon packs (raw.githubusercontent.com, gist.githubusercontent.com, polaris-icons.example): any
  .json path is a pack of the catalogue's icon names; each icon a plain one-colour PNG.
- api.openai.com: chat completions answered by translate_server.answer_chat (no translator).

At its start it writes, under --out (default target/fixed-hosts): a certificate for those names
(openssl), a trust store holding it (keytool, password "changeit") and a hosts file mapping the
names to 127.0.0.1, and prints the JVM options that use them:

    sudo python3 stubs/servers/fixed_hosts.py --subtitles DIR --media DIR [--trust target/stremio-addon/cert.pem]
    mvn -o -B test -Dtest=StartLauncher $(cat target/fixed-hosts/jvm.args)

(Surefire hands the -D properties to the forked test JVM as system properties before any test code
runs; -o because Maven's own JVM gets them too.)

Python 3 standard library only; listens on 127.0.0.1.
"""
import argparse
import hashlib
import base64
import itertools
import json
import os
import re
import ssl
import struct
import subprocess
import sys
import threading
import time
import urllib.request
import zlib
from datetime import date, datetime, timedelta, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, unquote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
HOSTS = ["api.themoviedb.org", "image.tmdb.org", "trakt.tv", "api.trakt.tv", "simkl.com", "api.simkl.com",
         "api.assrt.net", "api.theintrodb.org", "api.real-debrid.com", "api.torbox.app", "addons.stremio.com",
         "raw.githubusercontent.com", "gist.githubusercontent.com", "polaris-icons.example", "api.openai.com"]
STORE_PASSWORD = "changeit"
PAGE_SIZE = 20
SUBTITLE_TYPES = (".srt", ".ass", ".ssa", ".vtt", ".sub")
LANG_TAGS = {"chs": "简", "sc": "简", "zh": "简", "gb": "简", "cht": "繁", "tc": "繁", "big5": "繁",
             "eng": "英", "en": "英", "jpn": "日", "ja": "日", "kor": "韩", "ko": "韩"}
lock = threading.RLock()
serial = itertools.count(1)


def now_iso():
    return datetime.now(timezone.utc).strftime("%Y-%m-%dT%H:%M:%S.000Z")


def png(width, height, rgb):
    """A plain one-colour PNG."""
    row = b"\x00" + bytes(rgb) * width
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xffffffff)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * height, 9)) + chunk(b"IEND", b""))


def colour_of(text):
    digest = hashlib.md5(text.encode()).digest()
    return digest[0] // 2 + 64, digest[1] // 2 + 64, digest[2] // 2 + 64


def local(value, language):
    """A {"en-US": ..., "zh-CN": ...} text in the asked language (or its language part), else English."""
    if not isinstance(value, dict):
        return value
    language = language or "en-US"
    for key in (language, language.split("-")[0]):
        for have, text in value.items():
            if have == key or have.split("-")[0] == key:
                return text
    return value.get("en-US") or next(iter(value.values()))


# ---------------------------------------------------------------- TMDB

class Tmdb:
    def __init__(self, catalogue):
        self.genres = catalogue["genres"]
        self.titles = catalogue["titles"]
        self.by_id = {t["id"]: t for t in self.titles}
        # A season given "in_days" instead of a "date" starts that many days after this start.
        for item in self.titles:
            for season in item.get("seasons", []):
                if "in_days" in season:
                    season["date"] = (date.today() + timedelta(days=season["in_days"])).isoformat()

    def title(self, item, lang):
        return local(item["title"], lang)

    def list_entry(self, item, lang, media_type=None):
        entry = {"id": item["id"], "overview": local(item["overview"], lang), "poster_path": "/p%d.png" % item["id"],
                 "backdrop_path": "/b%d.png" % item["id"], "vote_average": item["vote"], "popularity": item["popularity"],
                 "genre_ids": item["genres"], "original_language": "en"}
        if item["type"] == "movie":
            entry.update(title=self.title(item, lang), original_title=item["title"]["en-US"], release_date=item["date"])
        else:
            entry.update(name=self.title(item, lang), original_name=item["title"]["en-US"], first_air_date=item["date"])
        if media_type:
            entry["media_type"] = item["type"]
        return entry

    def genre_list(self, ids, lang):
        return [{"id": int(g), "name": local(self.genres[str(g)], lang)} for g in ids if str(g) in self.genres]

    @staticmethod
    def page(items, q, entry):
        page = max(1, int(q.get("page", "1") or 1))
        chosen = items[(page - 1) * PAGE_SIZE: page * PAGE_SIZE]
        return {"page": page, "results": [entry(i) for i in chosen], "total_results": len(items),
                "total_pages": max(1, -(-len(items) // PAGE_SIZE))}

    @staticmethod
    def sort(items, sort_by):
        key, _, order = (sort_by or "popularity.desc").partition(".")
        keys = {"popularity": lambda i: i["popularity"], "vote_average": lambda i: i["vote"],
                "vote_count": lambda i: i["popularity"], "primary_release_date": lambda i: i["date"],
                "release_date": lambda i: i["date"], "first_air_date": lambda i: i["date"],
                "title": lambda i: i["title"]["en-US"], "original_title": lambda i: i["title"]["en-US"],
                "name": lambda i: i["title"]["en-US"]}
        return sorted(items, key=keys.get(key, keys["popularity"]), reverse=(order != "asc"))

    def discover(self, kind, q):
        items = [i for i in self.titles if i["type"] == kind]
        genres = q.get("with_genres")
        if genres:
            if "|" in genres:
                wanted = {int(g) for g in genres.split("|") if g.strip().isdigit()}
                items = [i for i in items if wanted & set(i["genres"])]
            else:
                wanted = {int(g) for g in genres.split(",") if g.strip().isdigit()}
                items = [i for i in items if wanted <= set(i["genres"])]
        year = q.get("primary_release_year") or q.get("first_air_date_year") or q.get("year")
        if year:
            items = [i for i in items if i["date"][:4] == year]
        for name, value in q.items():
            if name.endswith("date.gte") and value:
                items = [i for i in items if i["date"] >= value]
            elif name.endswith("date.lte") and value:
                items = [i for i in items if i["date"] <= value]
        if q.get("vote_average.gte"):
            items = [i for i in items if i["vote"] >= float(q["vote_average.gte"])]
        if q.get("with_companies") or q.get("with_watch_providers"):
            items = []  # the catalogue names no company or watch provider
        return self.sort(items, q.get("sort_by"))

    def handle(self, method, path, q, body):
        if not (q.get("api_key") or "").strip():
            return 401, {"status_code": 7, "status_message": "Invalid API key: You must be granted a valid key.", "success": False}
        lang = q.get("language")
        parts = [p for p in path.split("/") if p]
        if parts[:1] == ["3"]:
            parts = parts[1:]
        entry = lambda i: self.list_entry(i, lang)
        lists = {"popular": "popularity.desc", "top_rated": "vote_average.desc", "now_playing": "primary_release_date.desc",
                 "upcoming": "primary_release_date.asc", "on_the_air": "first_air_date.desc", "airing_today": "first_air_date.desc"}
        if len(parts) == 2 and parts[0] == "discover" and parts[1] in ("movie", "tv"):
            return 200, self.page(self.discover(parts[1], q), q, entry)
        if len(parts) == 3 and parts[0] == "trending":
            items = [i for i in self.titles if parts[1] == "all" or i["type"] == parts[1]]
            return 200, self.page(self.sort(items, "popularity.desc"), q, lambda i: self.list_entry(i, lang, True))
        if len(parts) == 2 and parts[0] == "search":
            words = (q.get("query") or "").strip().lower()
            kinds = ("movie", "tv") if parts[1] == "multi" else (parts[1],)
            year = q.get("year") or q.get("first_air_date_year") or q.get("primary_release_year")
            items = [i for i in self.titles if i["type"] in kinds and words
                     and any(words in str(t).lower() for t in i["title"].values()) and (not year or i["date"][:4] == year)]
            return 200, self.page(self.sort(items, "popularity.desc"), q, lambda i: self.list_entry(i, lang, parts[1] == "multi"))
        if len(parts) == 3 and parts[0] == "genre" and parts[2] == "list":
            used = sorted({g for i in self.titles if i["type"] == parts[1] for g in i["genres"]})
            return 200, {"genres": self.genre_list(used, lang)}
        if len(parts) == 2 and parts[0] in ("movie", "tv") and parts[1] in lists:
            items = [i for i in self.titles if i["type"] == parts[0]]
            return 200, self.page(self.sort(items, lists[parts[1]]), q, entry)
        if len(parts) >= 2 and parts[0] in ("movie", "tv") and parts[1].isdigit():
            item = self.by_id.get(int(parts[1]))
            if item is None or item["type"] != parts[0]:
                return 404, {"status_code": 34, "status_message": "The resource you requested could not be found.", "success": False}
            return self.item_path(item, parts[2:], lang)
        return 404, {"status_code": 34, "status_message": "The resource you requested could not be found.", "success": False}

    def episode(self, item, season, index, lang):
        names = season["episodes"][index - 1]
        day = date.fromisoformat(season["date"]).toordinal() + 7 * (index - 1)
        return {"id": item["id"] * 1000 + season["number"] * 100 + index, "name": local(names, lang),
                "overview": "%s S%02dE%02d" % (self.title(item, lang), season["number"], index),
                "still_path": "/s%d_%d_%d.png" % (item["id"], season["number"], index), "vote_average": item["vote"],
                "air_date": date.fromordinal(day).isoformat(), "season_number": season["number"],
                "episode_number": index, "runtime": item["runtime"]}

    def item_path(self, item, rest, lang):
        if rest == ["credits"]:
            cast = [{"id": item["id"] * 10 + n, "name": name, "character": "", "order": n,
                     "profile_path": "/c%d_%d.png" % (item["id"], n)} for n, name in enumerate(item.get("cast", []))]
            return 200, {"id": item["id"], "cast": cast, "crew": []}
        if rest == ["images"]:
            return 200, {"id": item["id"], "logos": [],
                         "posters": [{"file_path": "/p%d.png" % item["id"], "width": 500, "height": 750, "aspect_ratio": 0.667}],
                         "backdrops": [{"file_path": "/b%d.png" % item["id"], "width": 1280, "height": 720, "aspect_ratio": 1.778}]}
        seasons = {s["number"]: s for s in item.get("seasons", [])}
        if len(rest) >= 2 and rest[0] == "season" and rest[1].isdigit() and int(rest[1]) in seasons:
            season = seasons[int(rest[1])]
            if len(rest) == 2:
                return 200, {"id": item["id"] * 100 + season["number"], "season_number": season["number"],
                             "name": "Season %d" % season["number"], "air_date": season["date"],
                             "poster_path": "/p%d.png" % item["id"],
                             "episodes": [self.episode(item, season, n, lang) for n in range(1, len(season["episodes"]) + 1)]}
            if len(rest) == 4 and rest[2] == "episode" and rest[3].isdigit() and 1 <= int(rest[3]) <= len(season["episodes"]):
                return 200, self.episode(item, season, int(rest[3]), lang)
        if rest:
            return 404, {"status_code": 34, "status_message": "The resource you requested could not be found.", "success": False}
        detail = self.list_entry(item, lang)
        detail["genres"] = self.genre_list(item["genres"], lang)
        detail.pop("genre_ids")
        if item["type"] == "movie":
            detail["runtime"] = item["runtime"]
        else:
            today = date.today().isoformat()
            upcoming = [self.episode(item, s, n, lang) for s in item["seasons"] for n in range(1, len(s["episodes"]) + 1)]
            upcoming = [e for e in upcoming if e["air_date"] >= today]
            detail.update(number_of_seasons=len(item["seasons"]), episode_run_time=[item["runtime"]],
                          next_episode_to_air=upcoming[0] if upcoming else None,
                          seasons=[{"season_number": s["number"], "episode_count": len(s["episodes"]), "air_date": s["date"],
                                    "name": "Season %d" % s["number"], "poster_path": "/p%d.png" % item["id"]}
                                   for s in item["seasons"]])
        return 200, detail

    def image(self, path):
        """image.tmdb.org/t/p/<size>/<file>: posters 2:3, backdrops and stills 16:9, faces 2:3."""
        match = re.fullmatch(r"/t/p/(\w+)/([pbsc])(\d+)[_\d]*\.\w+", path)
        if not match:
            return None
        size, kind, ident = match.group(1), match.group(2), int(match.group(3))
        width = min(int(size[1:]) if size[1:].isdigit() else 500, 500)
        if size.startswith("h"):
            width = width * 3 // 2 if kind in "bs" else width * 2 // 3
        height = width * 9 // 16 if kind in "bs" else width * 3 // 2
        item = self.by_id.get(ident)
        rgb = bytes.fromhex(item["color"]) if item else colour_of(path)
        if kind in "bs":
            rgb = bytes(c * 2 // 3 for c in rgb)
        return png(max(width, 1), max(height, 1), rgb)


# ---------------------------------------------------------------- Trakt and Simkl

class SignIn:
    """The authorize page approves at once: a code for the redirect, exchanged once for a token."""

    def __init__(self):
        self.codes = {}
        self.tokens = {}
        self.refresh = {}

    def authorize(self, q):
        code = hashlib.sha1(("%s%s" % (time.time(), next(serial))).encode()).hexdigest()[:24]
        with lock:
            self.codes[code] = q
        target = q.get("redirect_uri") or ""
        target += ("&" if "?" in target else "?") + "code=" + code
        if q.get("state"):
            target += "&state=" + quote(q["state"], safe="")
        return target

    def issue(self):
        token = hashlib.sha256(("%s%s" % (time.time(), next(serial))).encode()).hexdigest()
        refresh = hashlib.sha256(token.encode()).hexdigest()
        with lock:
            self.tokens[token] = True
            self.refresh[refresh] = token
        return token, refresh

    def signed_in(self, headers):
        value = headers.get("Authorization") or ""
        return value.startswith("Bearer ") and value[7:] in self.tokens


class Trakt:
    def __init__(self, tmdb, username):
        self.tmdb = tmdb
        self.username = username
        self.sign = SignIn()
        self.history = []
        self.watchlist = []
        self.ratings = []
        self.playback = {}

    def media(self, kind, ids):
        """A Trakt movie or show object for the tmdb id the app sent, titled from the catalogue."""
        tmdb_id = ids.get("tmdb")
        item = self.tmdb.by_id.get(tmdb_id) if isinstance(tmdb_id, int) else None
        title = item["title"]["en-US"] if item else "TMDB %s" % tmdb_id
        year = int(item["date"][:4]) if item else None
        return {"title": title, "original_title": title, "year": year,
                "overview": local(item["overview"], "en-US") if item else None, "rating": item["vote"] if item else None,
                "ids": {"trakt": tmdb_id, "slug": re.sub(r"[^a-z0-9]+", "-", title.lower()).strip("-"),
                        "tmdb": tmdb_id, "imdb": None, "tvdb": None}}

    @staticmethod
    def runtime(entry, tmdb):
        item = tmdb.by_id.get(entry["ids"].get("tmdb"))
        return item["runtime"] if item else 0

    def targets(self, payload):
        """(type, ids, season, number, extra) for each movie, show episode and episode of a sync payload."""
        for movie in payload.get("movies") or []:
            yield "movie", movie.get("ids") or {}, None, None, movie
        for show in payload.get("shows") or []:
            seasons = show.get("seasons")
            if not seasons:
                yield "show", show.get("ids") or {}, None, None, show
            for season in seasons or []:
                for episode in season.get("episodes") or [{"number": None}]:
                    yield "episode", show.get("ids") or {}, season.get("number"), episode.get("number"), episode
        for episode in payload.get("episodes") or []:
            yield "episode", episode.get("ids") or {}, episode.get("season"), episode.get("number"), episode

    def add_history(self, kind, ids, season, number, action, watched_at=None):
        entry = {"id": next(serial), "watched_at": watched_at or now_iso(), "action": action, "type": kind,
                 "ids": ids, "season": season, "number": number}
        self.history.append(entry)

    def history_remove(self, payload):
        gone = 0
        for kind, ids, season, number, _ in self.targets(payload):
            keep = [h for h in self.history if not (h["ids"].get("tmdb") == ids.get("tmdb")
                                                     and (kind == "show" or (h["season"], h["number"]) == (season, number)
                                                          or h["type"] == "movie"))]
            gone += len(self.history) - len(keep)
            self.history = keep
        return gone

    def stats(self):
        movies = [h for h in self.history if h["type"] == "movie"]
        episodes = [h for h in self.history if h["type"] == "episode"]
        shows = {h["ids"].get("tmdb") for h in episodes}
        counted = lambda plays, watched: {"plays": plays, "watched": watched,
                                          "minutes": 0, "collected": 0, "ratings": 0, "comments": 0}
        result = {
            "movies": counted(len(movies), len({h["ids"].get("tmdb") for h in movies})),
            "shows": counted(len(shows), len(shows)),
            "seasons": counted(len({(h["ids"].get("tmdb"), h["season"]) for h in episodes}),
                               len({(h["ids"].get("tmdb"), h["season"]) for h in episodes})),
            "episodes": counted(len(episodes), len({(h["ids"].get("tmdb"), h["season"], h["number"]) for h in episodes})),
            "network": {"friends": 0, "followers": 0, "following": 0},
            "ratings": {"total": len(self.ratings)},
        }
        result["movies"]["minutes"] = sum(self.runtime(h, self.tmdb) for h in movies)
        result["episodes"]["minutes"] = sum(self.runtime(h, self.tmdb) for h in episodes)
        for key, kinds in (("movies", ("movie",)), ("shows", ("show",)), ("episodes", ("episode",))):
            result[key]["ratings"] = len([r for r in self.ratings if r["type"] in kinds])
        return result

    def scrobble(self, action, payload):
        progress = float(payload.get("progress") or 0)
        if payload.get("movie"):
            kind, ids, season, number = "movie", payload["movie"].get("ids") or {}, None, None
        else:
            episode = payload.get("episode") or {}
            kind, ids = "episode", (payload.get("show") or {}).get("ids") or {}
            season, number = episode.get("season"), episode.get("number")
        key = (kind, ids.get("tmdb"), season, number)
        answer = {"id": next(serial), "action": action, "progress": progress}
        if action == "stop" and progress >= 80:
            self.playback.pop(key, None)
            self.add_history(kind, ids, season, number, "scrobble")
            answer["action"] = "scrobble"
        else:
            self.playback[key] = {"progress": progress, "paused_at": now_iso(), "id": answer["id"]}
        if kind == "movie":
            answer["movie"] = self.media("movie", ids)
        else:
            answer["show"] = self.media("show", ids)
            answer["episode"] = {"season": season, "number": number, "title": None, "ids": {}}
        return answer

    def handle(self, method, path, q, body, headers):
        if path == "/oauth/token" and method == "POST":
            # The app's request objects leave grant_type out (a default value is not encoded): the fields tell.
            grant = body.get("grant_type") or ("refresh_token" if body.get("refresh_token") else "authorization_code")
            with lock:
                if grant == "authorization_code" and self.sign.codes.pop(body.get("code"), None) is not None:
                    token, refresh = self.sign.issue()
                elif grant == "refresh_token" and body.get("refresh_token") in self.sign.refresh:
                    self.sign.tokens.pop(self.sign.refresh.pop(body["refresh_token"]), None)
                    token, refresh = self.sign.issue()
                else:
                    return 401, {"error": "invalid_grant", "error_description": "The provided authorization grant is invalid"}
            return 200, {"access_token": token, "refresh_token": refresh, "expires_in": 7776000,
                         "created_at": int(time.time()), "token_type": "bearer", "scope": "public"}
        if path == "/oauth/revoke":
            self.sign.tokens.pop(body.get("token"), None)
            return 200, {}
        if not self.sign.signed_in(headers):
            return 401, {"error": "invalid_token"}
        with lock:
            return self.signed(method, path, q, body)

    def signed(self, method, path, q, body):
        if method == "POST" and path in ("/sync/history", "/sync/watchlist", "/sync/ratings"):
            added = {"movies": 0, "shows": 0, "episodes": 0}
            for kind, ids, season, number, extra in self.targets(body):
                if path == "/sync/history" and kind == "show":
                    # A whole show: each of its episodes in the catalogue is watched.
                    item = self.tmdb.by_id.get(ids.get("tmdb"), {})
                    for whole in item.get("seasons", []):
                        for index in range(1, len(whole["episodes"]) + 1):
                            self.add_history("episode", ids, whole["number"], index, "watch", extra.get("watched_at"))
                elif path == "/sync/history":
                    self.add_history(kind, ids, season, number, "watch", extra.get("watched_at"))
                elif path == "/sync/ratings":
                    self.ratings = [r for r in self.ratings if (r["type"], r["ids"].get("tmdb"), r["season"], r["number"])
                                    != (kind, ids.get("tmdb"), season, number)]
                    self.ratings.append({"type": kind, "ids": ids, "season": season, "number": number,
                                         "rating": extra.get("rating"), "rated_at": extra.get("rated_at") or now_iso()})
                elif not any(w["type"] == kind and w["ids"].get("tmdb") == ids.get("tmdb") for w in self.watchlist):
                    self.watchlist.append({"type": "movie" if kind == "movie" else "show", "ids": ids,
                                           "listed_at": now_iso(), "rank": len(self.watchlist) + 1})
                added[kind + "s"] += 1
            return 201, {"added": added, "not_found": {"movies": [], "shows": [], "episodes": []}}
        if method == "POST" and path == "/sync/history/remove":
            return 200, {"deleted": {"items": self.history_remove(body)}}
        if method == "POST" and path in ("/sync/watchlist/remove", "/sync/ratings/remove"):
            store = self.watchlist if "watchlist" in path else self.ratings
            gone = {(("movie" if k == "movie" else "show"), ids.get("tmdb")) for k, ids, _, _, _ in self.targets(body)}
            keep = [w for w in store if (("movie" if w["type"] == "movie" else "show"), w["ids"].get("tmdb")) not in gone]
            deleted, store[:] = len(store) - len(keep), keep
            return 200, {"deleted": {"items": deleted}}
        if method == "GET" and path in ("/sync/watchlist/movies", "/sync/watchlist/shows"):
            kind = "movie" if path.endswith("movies") else "show"
            return 200, [{"listed_at": w["listed_at"], "type": kind, "rank": w["rank"], kind: self.media(kind, w["ids"])}
                         for w in self.watchlist if w["type"] == kind]
        if method == "GET" and path in ("/sync/history", "/sync/history/movies", "/sync/history/shows", "/sync/history/episodes"):
            return 200, [self.history_entry(h) for h in reversed(self.history)
                         if path == "/sync/history" or h["type"] == ("movie" if path.endswith("movies") else "episode")]
        if method == "GET" and re.fullmatch(r"/users/[^/]+/watched/shows", path):
            shows = {}
            for h in self.history:
                if h["type"] == "episode":
                    seen = shows.setdefault(h["ids"].get("tmdb"), {"plays": 0, "last_watched_at": h["watched_at"], "ids": h["ids"]})
                    seen["plays"] += 1
                    seen["last_watched_at"] = max(seen["last_watched_at"], h["watched_at"])
            return 200, [{"plays": s["plays"], "last_watched_at": s["last_watched_at"], "show": self.media("show", s["ids"])}
                         for s in shows.values()]
        if method == "GET" and re.fullmatch(r"/sync/playback(/movies|/episodes)?", path):
            answer = []
            for (kind, tmdb_id, season, number), p in self.playback.items():
                if path.endswith("movies") and kind != "movie" or path.endswith("episodes") and kind != "episode":
                    continue
                entry = {"progress": p["progress"], "paused_at": p["paused_at"], "id": p["id"], "type": kind}
                if kind == "movie":
                    entry["movie"] = self.media("movie", {"tmdb": tmdb_id})
                else:
                    entry["show"] = self.media("show", {"tmdb": tmdb_id})
                    entry["episode"] = {"season": season, "number": number, "ids": {}}
                answer.append(entry)
            return 200, answer
        if method == "GET" and re.fullmatch(r"/users/[^/]+/stats", path):
            return 200, self.stats()
        calendar = re.fullmatch(r"/calendars/my/shows/(\d{4}-\d{2}-\d{2})/(\d+)", path)
        if method == "GET" and calendar:
            return 200, self.calendar(date.fromisoformat(calendar.group(1)), int(calendar.group(2)))
        if method == "GET" and path == "/users/settings":
            return 200, {"user": {"username": self.username, "name": self.username, "private": False, "vip": False,
                                  "vip_ep": False, "ids": {"slug": self.username, "uuid": hashlib.md5(self.username.encode()).hexdigest()},
                                  "joined_at": "2024-01-01T00:00:00.000Z", "location": None, "about": None,
                                  "gender": None, "age": None, "images": {"avatar": {"full": None}}},
                         "account": {"timezone": "UTC", "cover_image": None}}
        if method == "POST" and path in ("/scrobble/start", "/scrobble/pause", "/scrobble/stop"):
            return 201, self.scrobble(path.rsplit("/", 1)[1], body)
        return 404, {"error": "not_found"}

    def calendar(self, start, days):
        """The catalogue's episodes airing from start for days days, of the shows played (history,
        paused scrobbles) or on the watchlist; earliest first."""
        followed = [h["ids"].get("tmdb") for h in self.history if h["type"] == "episode"]
        followed += [tmdb_id for kind, tmdb_id, _, _ in self.playback if kind == "episode"]
        followed += [w["ids"].get("tmdb") for w in self.watchlist if w["type"] == "show"]
        answer = []
        for tmdb_id in dict.fromkeys(followed):
            item = self.tmdb.by_id.get(tmdb_id) or {}
            for season in item.get("seasons", []):
                for index in range(1, len(season["episodes"]) + 1):
                    episode = self.tmdb.episode(item, season, index, "en-US")
                    aired = date.fromisoformat(episode["air_date"])
                    if start <= aired < start + timedelta(days=days):
                        answer.append({"first_aired": aired.isoformat() + "T00:00:00.000Z",
                                       "episode": {"season": season["number"], "number": index, "title": episode["name"],
                                                   "ids": {"tmdb": episode["id"]}},
                                       "show": self.media("show", {"tmdb": tmdb_id})})
        return sorted(answer, key=lambda e: e["first_aired"])

    def history_entry(self, h):
        entry = {"id": h["id"], "watched_at": h["watched_at"], "action": h["action"], "type": h["type"]}
        if h["type"] == "movie":
            entry["movie"] = self.media("movie", h["ids"])
        else:
            entry["show"] = self.media("show", h["ids"])
            entry["episode"] = {"season": h["season"], "number": h["number"], "title": None, "ids": {}}
        return entry


class Simkl:
    def __init__(self):
        self.sign = SignIn()
        self.scrobbles = []
        self.playback = {}

    def handle(self, method, path, q, body, headers):
        if path == "/oauth/token" and method == "POST":
            with lock:
                asked = self.sign.codes.pop(body.get("code"), None)
            if asked is None:
                return 401, {"error": "invalid_grant"}
            challenge = asked.get("code_challenge")
            if challenge:
                verifier = (body.get("code_verifier") or "").encode("ascii")
                made = base64.urlsafe_b64encode(hashlib.sha256(verifier).digest()).rstrip(b"=").decode()
                if made != challenge:
                    return 400, {"error": "invalid_grant", "error_description": "code_verifier does not match"}
            token, _ = self.sign.issue()
            return 200, {"access_token": token, "token_type": "bearer", "expires_in": 7776000, "scope": "public"}
        if not self.sign.signed_in(headers):
            return 401, {"error": "user_token_failed"}
        if method == "POST" and path in ("/scrobble/start", "/scrobble/pause", "/scrobble/stop"):
            action = path.rsplit("/", 1)[1]
            target = body.get("movie") or body.get("show") or {}
            key = (("movie" if body.get("movie") else "show"), (target.get("ids") or {}).get("tmdb"),
                   json.dumps(body.get("episode"), sort_keys=True))
            progress = float(body.get("progress") or 0)
            with lock:
                if action == "stop" and progress >= 80:
                    self.playback.pop(key, None)
                    self.scrobbles.append({"key": key, "watched_at": now_iso()})
                    action = "scrobble"
                else:
                    self.playback[key] = progress
            answer = {"id": next(serial), "action": action, "progress": progress}
            for name in ("movie", "show", "episode"):
                if body.get(name) is not None:
                    answer[name] = body[name]
            return 201, answer
        return 404, {"error": "not_found"}


# ---------------------------------------------------------------- ASSRT

class Assrt:
    def __init__(self, folder):
        self.folder = folder

    def entries(self):
        """One subtitle per file directly in the folder, one per sub-folder (its files its file list)."""
        found = {}
        if not self.folder or not os.path.isdir(self.folder):
            return found
        for name in sorted(os.listdir(self.folder)):
            path = os.path.join(self.folder, name)
            if os.path.isdir(path):
                files = sorted(f for f in os.listdir(path) if f.lower().endswith(SUBTITLE_TYPES + (".zip", ".rar", ".7z")))
                files = [name + "/" + f for f in files]
            elif name.lower().endswith(SUBTITLE_TYPES + (".zip", ".rar", ".7z")):
                files = [name]
            else:
                continue
            if files:
                found[zlib.crc32(name.encode()) % 900000 + 100000] = (name, files)
        return found

    @staticmethod
    def lang(names):
        tags = []
        for name in names:
            for part in re.split(r"[.\s_\-\[\]()]+", name.lower()):
                if part in LANG_TAGS and LANG_TAGS[part] not in tags:
                    tags.append(LANG_TAGS[part])
        return {"desc": " ".join(tags) or "未知", "langlist": {}}

    def item(self, sid, name, files, host, with_files):
        title = os.path.splitext(name)[0] if len(files) == 1 and files[0] == name else name
        size = sum(os.path.getsize(os.path.join(self.folder, f)) for f in files)
        item = {"id": sid, "native_name": title, "videoname": title, "revision": 0, "subtype": self.subtype(files),
                "upload_time": time.strftime("%Y-%m-%d %H:%M:%S", time.localtime(os.path.getmtime(os.path.join(self.folder, name)))),
                "vote_score": 0, "release_site": None, "lang": self.lang(files), "title": title}
        if with_files:
            item["filelist"] = [{"f": os.path.basename(f), "s": "%dB" % os.path.getsize(os.path.join(self.folder, f)),
                                 "url": "https://%s/download/%d/%s" % (host, sid, quote(os.path.basename(f)))} for f in files]
            item.update(filename=os.path.basename(files[0]), size=size,
                        url="https://%s/download/%d/%s" % (host, sid, quote(os.path.basename(files[0]))),
                        view_count=0, down_count=0)
        return item

    @staticmethod
    def subtype(files):
        kinds = {os.path.splitext(f)[1][1:].upper() for f in files}
        return "/".join(sorted(kinds))

    @staticmethod
    def words(text):
        return [w for w in re.split(r"[\s._\-\[\]()]+", text.lower()) if w]

    def handle(self, method, path, q, host):
        match = re.fullmatch(r"/download/(\d+)/(.+)", path)
        if match:
            entry = self.entries().get(int(match.group(1)))
            wanted = unquote(match.group(2))
            for f in entry[1] if entry else []:
                if os.path.basename(f) == wanted:
                    with open(os.path.join(self.folder, f), "rb") as data:
                        return 200, data.read()
            return 404, b""
        if not q.get("token"):
            return 200, {"status": 20000, "errmsg": "missing token"}
        if path == "/v1/sub/search":
            query = (q.get("q") or "").strip()
            if len(query) < 3 and not any(ord(c) > 127 for c in query):
                return 200, {"status": 101, "errmsg": "keyword too short"}
            wanted = self.words(query)
            subs = [self.item(sid, name, files, host, False) for sid, (name, files) in self.entries().items()
                    if all(any(w in have for have in self.words(name)) for w in wanted)]
            return 200, {"status": 0, "sub": {"result": "succeed", "action": "search", "keyword": query, "subs": subs}}
        if path == "/v1/sub/detail":
            sid = int(q["id"]) if (q.get("id") or "").isdigit() else -1
            entry = self.entries().get(sid)
            if entry is None:
                return 200, {"status": 20900, "errmsg": "no such subtitle"}
            return 200, {"status": 0, "sub": {"result": "succeed", "action": "detail", "subs": [self.item(sid, entry[0], entry[1], host, True)]}}
        return 200, {"status": 20400, "errmsg": "no such endpoint"}


# ---------------------------------------------------------------- TheIntroDB

class IntroDb:
    """The app's TheIntroDB client (IntroDbClient): GET media?tmdb_id=&type=&season=&episode= answers the
    TheIntroDbMediaResponse fields; submit takes the TheIntroDbSubmitRequest fields. A film and a show are told apart
    by type, as TMDB numbers them apart."""
    SEGMENTS = ("intro", "recap", "credits", "preview")

    def __init__(self, catalogue):
        self.times = {}
        for entry in catalogue.get("intros", []):
            key = (entry.get("type", "movie"), entry["tmdb_id"], entry.get("season"), entry.get("episode"))
            self.times[key] = {s: [(a, b) for a, b in entry.get(s, [])] for s in self.SEGMENTS}

    @staticmethod
    def number(value):
        return int(value) if value not in (None, "") else None

    def handle(self, method, path, q, body, headers):
        if method == "GET" and path == "/v3/media":
            key = (q.get("type") or "movie", self.number(q.get("tmdb_id")), self.number(q.get("season")), self.number(q.get("episode")))
            with lock:
                kept = self.times.get(key)
            if kept is None:
                return 404, {"message": "no segments for this item"}
            answer = {"tmdb_id": key[1], "type": key[0], "season": key[2], "episode": key[3]}
            for segment in self.SEGMENTS:
                answer[segment] = [{"start_ms": a, "end_ms": b} for a, b in kept[segment]]
            return 200, answer
        if method == "POST" and path == "/v3/submit":
            if not (headers.get("Authorization") or "").strip() and not q.get("api_key"):
                return 401, {"message": "missing API key"}
            segment = body.get("segment")
            if segment not in self.SEGMENTS or body.get("tmdb_id") is None:
                return 400, {"message": "tmdb_id and one of %s are needed" % ", ".join(self.SEGMENTS)}
            key = (body.get("type") or "movie", body["tmdb_id"], body.get("season"), body.get("episode"))
            span = (body.get("start_ms"), body.get("end_ms"))
            with lock:
                kept = self.times.setdefault(key, {s: [] for s in self.SEGMENTS})
                if span in kept[segment]:
                    return 409, {"message": "segment already submitted"}
                kept[segment].append(span)
            return 201, {"message": "submitted"}
        return 404, {"message": "not found"}


# ---------------------------------------------------------------- Real-Debrid and TorBox

class Debrid:
    """Torrents are the media folder's top entries, named by the SHA-1 of their name."""

    def __init__(self, folder):
        self.folder = folder
        self.torrents = {}

    def catalogue(self):
        found = {}
        if not self.folder or not os.path.isdir(self.folder):
            return found
        for name in sorted(os.listdir(self.folder)):
            path = os.path.join(self.folder, name)
            if os.path.isdir(path):
                files = [os.path.relpath(os.path.join(d, f), self.folder) for d, _, fs in sorted(os.walk(path)) for f in sorted(fs)]
            else:
                files = [name]
            found[hashlib.sha1(name.encode()).hexdigest()] = (name, files)
        return found

    def lookup(self, hash_value):
        return self.catalogue().get((hash_value or "").lower())

    def magnet_hash(self, magnet):
        match = re.search(r"btih:([0-9a-fA-F]{40})", magnet or "")
        return match.group(1).lower() if match else None

    def size(self, rel):
        return os.path.getsize(os.path.join(self.folder, rel))

    def link(self, host, rel):
        return "https://%s/dl/%s" % (host, quote(rel))

    def serve(self, path, range_header):
        rel = unquote(path[len("/dl/"):])
        full = os.path.realpath(os.path.join(self.folder or "", rel))
        if not self.folder or not full.startswith(os.path.realpath(self.folder) + os.sep) or not os.path.isfile(full):
            return 404, b"", {}
        size = os.path.getsize(full)
        start, end = 0, size - 1
        match = re.fullmatch(r"bytes=(\d*)-(\d*)", range_header or "")
        status = 200
        if match and (match.group(1) or match.group(2)):
            if match.group(1):
                start = int(match.group(1))
                end = min(int(match.group(2)), size - 1) if match.group(2) else size - 1
            else:
                start = max(0, size - int(match.group(2)))
            status = 206
        with open(full, "rb") as data:
            data.seek(start)
            body = data.read(max(0, end - start + 1))
        extra = {"Accept-Ranges": "bytes", "Content-Type": "application/octet-stream"}
        if status == 206:
            extra["Content-Range"] = "bytes %d-%d/%d" % (start, end, size)
        return status, body, extra

    def real_debrid(self, method, path, form, headers, host):
        if not (headers.get("Authorization") or "").startswith("Bearer ") or not headers["Authorization"][7:].strip():
            return 401, {"error": "bad_token", "error_code": 8}
        prefix = "/rest/1.0/"
        path = path[len(prefix):] if path.startswith(prefix) else path.lstrip("/")
        if method == "GET" and path == "user":
            return 200, {"id": 1, "username": "viewer", "email": "viewer@127.0.0.1", "points": 0, "type": "premium",
                         "premium": 86400 * 30, "expiration": "2099-01-01T00:00:00.000Z"}
        if method == "GET" and path.startswith("torrents/instantavailability/"):
            answer = {}
            for hash_value in path.split("/", 2)[2].split("/"):
                entry = self.lookup(hash_value)
                if entry:
                    answer[hash_value] = {"rd": [{str(n + 1): {"filename": os.path.basename(f), "filesize": self.size(f)}
                                                 for n, f in enumerate(entry[1])}]}
            return 200, answer
        if method == "POST" and path == "torrents/addMagnet":
            hash_value = self.magnet_hash(form.get("magnet"))
            entry = self.lookup(hash_value)
            if entry is None:
                return 400, {"error": "magnet_invalid", "error_code": 30}
            ident = "RD%06d" % next(serial)
            with lock:
                self.torrents[ident] = {"hash": hash_value, "name": entry[0], "files": entry[1], "selected": set()}
            return 201, {"id": ident, "uri": "https://%s/rest/1.0/torrents/info/%s" % (host, ident)}
        match = re.fullmatch(r"torrents/(info|selectFiles|delete)/(\w+)", path)
        torrent = self.torrents.get(match.group(2)) if match else None
        if match and torrent is None:
            return 404, {"error": "unknown_ressource", "error_code": 7}
        if match and match.group(1) == "info" and method == "GET":
            files = [{"id": n + 1, "path": "/" + f, "bytes": self.size(f), "selected": int(n + 1 in torrent["selected"])}
                     for n, f in enumerate(torrent["files"])]
            links = ["https://%s/d/%s/%d" % (host, match.group(2), n) for n in sorted(torrent["selected"])]
            return 200, {"id": match.group(2), "filename": torrent["name"], "hash": torrent["hash"],
                         "bytes": sum(f["bytes"] for f in files), "progress": 100 if links else 0,
                         "status": "downloaded" if links else "waiting_files_selection", "files": files, "links": links}
        if match and match.group(1) == "selectFiles" and method == "POST":
            chosen = form.get("files") or ""
            ids = range(1, len(torrent["files"]) + 1) if chosen == "all" else [int(i) for i in chosen.split(",") if i.strip().isdigit()]
            torrent["selected"] = {i for i in ids if 1 <= i <= len(torrent["files"])}
            return 204, None
        if match and match.group(1) == "delete" and method == "DELETE":
            with lock:
                self.torrents.pop(match.group(2), None)
            return 204, None
        if method == "POST" and path == "unrestrict/link":
            found = re.fullmatch(r"https://[^/]+/d/(\w+)/(\d+)", form.get("link") or "")
            torrent = self.torrents.get(found.group(1)) if found else None
            if torrent is None or not 1 <= int(found.group(2)) <= len(torrent["files"]):
                return 503, {"error": "unavailable_file", "error_code": 19}
            rel = torrent["files"][int(found.group(2)) - 1]
            return 200, {"id": "%s-%s" % (found.group(1), found.group(2)), "filename": os.path.basename(rel),
                         "filesize": self.size(rel), "link": form["link"], "host": host, "chunks": 1, "streamable": 1,
                         "download": self.link(host, rel)}
        return 404, {"error": "unknown_ressource", "error_code": 7}

    def torbox(self, method, path, q, form, headers, host):
        token = (headers.get("Authorization") or "")[7:].strip() or q.get("token")
        if not token:
            return 401, {"success": False, "error": "NO_AUTH", "detail": "No auth token was given.", "data": None}
        prefix = "/v1/api/"
        path = path[len(prefix):] if path.startswith(prefix) else path.lstrip("/")
        ok = lambda data: (200, {"success": True, "error": None, "detail": "", "data": data})
        if method == "GET" and path == "user/me":
            return ok({"id": 1, "email": "viewer@127.0.0.1", "plan": 2, "premium_expires_at": "2099-01-01T00:00:00Z"})
        if method == "GET" and path == "torrents/checkcached":
            found = []
            for hash_value in (q.get("hash") or "").split(","):
                entry = self.lookup(hash_value)
                if entry:
                    found.append({"hash": hash_value.lower(), "name": entry[0], "size": sum(self.size(f) for f in entry[1])})
            return ok(found if q.get("format") == "list" else {f["hash"]: f for f in found})
        if method == "POST" and path == "torrents/createtorrent":
            hash_value = self.magnet_hash(form.get("magnet"))
            entry = self.lookup(hash_value)
            if entry is None:
                return 400, {"success": False, "error": "INVALID_MAGNET", "detail": "Unknown magnet.", "data": None}
            with lock:
                existing = [i for i, t in self.torrents.items() if t["hash"] == hash_value and i.startswith("TB")]
                ident = existing[0] if existing else "TB%d" % next(serial)
                self.torrents[ident] = {"hash": hash_value, "name": entry[0], "files": entry[1], "selected": set()}
            return ok({"torrent_id": int(ident[2:]), "hash": hash_value, "name": entry[0]})
        if method == "GET" and path == "torrents/mylist":
            mine = [(i, t) for i, t in self.torrents.items() if i.startswith("TB")]
            offset, limit = int(q.get("offset") or 0), int(q.get("limit") or 1000)
            return ok([{"id": int(i[2:]), "hash": t["hash"], "name": t["name"], "download_finished": True, "cached": True,
                        "size": sum(self.size(f) for f in t["files"]),
                        "files": [{"id": n, "name": f, "short_name": os.path.basename(f), "size": self.size(f)}
                                  for n, f in enumerate(t["files"])]} for i, t in mine[offset: offset + limit]])
        if method == "GET" and path == "torrents/requestdl":
            torrent = self.torrents.get("TB%s" % q.get("torrent_id"))
            index = int(q["file_id"]) if (q.get("file_id") or "").isdigit() else -1
            if torrent is None or not 0 <= index < len(torrent["files"]):
                return 404, {"success": False, "error": "NOT_FOUND", "detail": "No such torrent or file.", "data": None}
            return ok(self.link(host, torrent["files"][index]))
        return 404, {"success": False, "error": "ENDPOINT_NOT_FOUND", "detail": path, "data": None}


# ---------------------------------------------------------------- add-on list, icon packs, chat

def addon_list(manifests, context):
    listed = []
    for url in manifests:
        try:
            with urllib.request.urlopen(url, timeout=5, context=context) as answer:
                manifest = json.loads(answer.read().decode("utf-8"))
        except (OSError, ValueError) as error:
            print("[fixed-hosts] add-on %s not reachable: %s" % (url, error), file=sys.stderr)
            continue
        listed.append({"transportUrl": url, "transportName": "http", "manifest": manifest,
                       "flags": {"official": False, "protected": False}})
    return listed


def icon_pack(host, path, icons):
    folder = path.rsplit("/", 1)[0]
    owner = [p for p in path.split("/") if p][0]
    return {"name": "%s (%s)" % (owner, os.path.basename(path)[:-5]),
            "description": "placeholder icons", "icons": [{"name": name, "url": "https://%s%s/icons/%s.png" % (host, folder, quote(name))} for name in icons]}


# ---------------------------------------------------------------- the server

class Services:
    def __init__(self, args):
        with open(args.catalogue, encoding="utf-8") as data:
            catalogue = json.load(data)
        self.tmdb = Tmdb(catalogue)
        self.trakt = Trakt(self.tmdb, args.trakt_user)
        self.simkl = Simkl()
        self.assrt = Assrt(args.subtitles)
        self.intro = IntroDb(catalogue)
        self.debrid = Debrid(args.media)
        self.icons = catalogue.get("icons", [])
        self.addons = args.addon or ["https://127.0.0.1:7000/manifest.json"]
        self.addon_context = ssl.create_default_context()
        for extra in args.trust or []:
            if os.path.isfile(extra):
                self.addon_context.load_verify_locations(extra)
        sys.path.insert(0, HERE)
        try:
            from translate_server import answer_chat
        except ImportError:
            answer_chat = None
        self.answer_chat = answer_chat


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    timeout = 60
    services = None

    def log_message(self, form, *args):
        sys.stderr.write("[fixed-hosts] %s %s\n" % (self.headers.get("Host", "-"), form % args))

    def reply(self, status, body, headers=None):
        if body is None:
            data, kind = b"", None
        elif isinstance(body, (bytes, bytearray)):
            data, kind = bytes(body), "application/octet-stream"
        elif isinstance(body, str):
            data, kind = body.encode("utf-8"), "text/html; charset=utf-8"
        else:
            data, kind = json.dumps(body, ensure_ascii=False).encode("utf-8"), "application/json; charset=utf-8"
        self.send_response(status)
        headers = dict(headers or {})
        if kind and "Content-Type" not in headers:
            headers["Content-Type"] = kind
        for name, value in headers.items():
            self.send_header(name, value)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(data)

    def body(self):
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        kind = self.headers.get("Content-Type") or ""
        if "application/x-www-form-urlencoded" in kind:
            return {k: v[-1] for k, v in parse_qs(raw.decode("utf-8"), keep_blank_values=True).items()}
        try:
            return json.loads(raw.decode("utf-8")) if raw else {}
        except ValueError:
            return {}

    def do_GET(self):
        self.route()

    do_POST = do_PUT = do_DELETE = do_HEAD = do_GET

    def route(self):
        s = self.services
        host = (self.headers.get("Host") or "").split(":")[0].lower()
        url = urlsplit(self.path)
        path = url.path
        q = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        method = self.command
        body = self.body() if method in ("POST", "PUT", "DELETE") else {}
        try:
            if host == "api.themoviedb.org":
                return self.reply(*s.tmdb.handle(method, path, q, body))
            if host == "image.tmdb.org":
                image = s.tmdb.image(path)
                return self.reply(200, image, {"Content-Type": "image/png"}) if image else self.reply(404, b"")
            if host in ("trakt.tv", "simkl.com") and path == "/oauth/authorize":
                sign = (s.trakt if host == "trakt.tv" else s.simkl).sign
                target = sign.authorize(q)
                return self.reply(302, "<a href=\"%s\">%s</a>" % (target, target), {"Location": target})
            if host == "api.trakt.tv":
                return self.reply(*s.trakt.handle(method, path, q, body, self.headers))
            if host == "api.simkl.com":
                return self.reply(*s.simkl.handle(method, path, q, body, self.headers))
            if host == "api.assrt.net":
                status, answer = s.assrt.handle(method, path, q, host)
                return self.reply(status, answer, {"Content-Type": "text/plain; charset=utf-8"} if isinstance(answer, bytes) else None)
            if host == "api.theintrodb.org":
                return self.reply(*s.intro.handle(method, path, q, body, self.headers))
            if host in ("api.real-debrid.com", "api.torbox.app") and path.startswith("/dl/"):
                return self.reply(*s.debrid.serve(path, self.headers.get("Range")))
            if host == "api.real-debrid.com":
                return self.reply(*s.debrid.real_debrid(method, path, body, self.headers, host))
            if host == "api.torbox.app":
                return self.reply(*s.debrid.torbox(method, path, q, body, self.headers, host))
            if host == "addons.stremio.com" and path.rstrip("/") == "/api/v1/addons":
                return self.reply(200, addon_list(s.addons, s.addon_context))
            if host in ("raw.githubusercontent.com", "gist.githubusercontent.com", "polaris-icons.example"):
                match = re.fullmatch(r".*/icons/([^/]+)\.png", path)
                if match:
                    return self.reply(200, png(96, 96, colour_of(unquote(match.group(1)))), {"Content-Type": "image/png"})
                if path.endswith(".json"):
                    return self.reply(200, icon_pack(host, path, s.icons), {"Content-Type": "text/plain; charset=utf-8"})
                return self.reply(404, b"404: Not Found")
            if host == "api.openai.com" and path.endswith("/chat/completions") and method == "POST":
                if s.answer_chat is None:
                    return self.reply(503, {"error": {"message": "translate_server.py is not beside this program"}})
                if not (self.headers.get("Authorization") or "").startswith("Bearer "):
                    return self.reply(401, {"error": {"message": "No API key provided.", "type": "invalid_request_error"}})
                return self.reply(200, s.answer_chat(body))
            return self.reply(404, {"error": "no stand-in for %s%s" % (host, path)})
        except (ValueError, KeyError, TypeError) as error:
            return self.reply(400, {"error": "bad request: %s" % error})


class TlsServer(ThreadingHTTPServer):
    """Each connection's TLS handshake runs on its own thread, so a slow client holds up no other."""
    daemon_threads = True
    context = None

    def finish_request(self, request, client_address):
        try:
            request.settimeout(60)
            request = self.context.wrap_socket(request, server_side=True)
        except (ssl.SSLError, OSError) as error:
            sys.stderr.write("[fixed-hosts] handshake with %s failed: %s\n" % (client_address[0], error))
            return
        self.RequestHandlerClass(request, client_address, self)


def prepare(out, extra_certificates):
    """Certificate, trust store (with the other stand-ins' certificates given), hosts file and the JVM options naming them."""
    os.makedirs(out, exist_ok=True)
    key, cert, store = (os.path.join(out, n) for n in ("key.pem", "cert.pem", "truststore.p12"))
    names = ",".join("DNS:" + h for h in HOSTS)
    subprocess.run(["openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-sha256", "-days", "30",
                    "-keyout", key, "-out", cert, "-subj", "/CN=fixed-hosts stand-in",
                    "-addext", "subjectAltName=" + names], check=True, capture_output=True)
    if os.path.exists(store):
        os.remove(store)
    subprocess.run(["keytool", "-importcert", "-noprompt", "-alias", "fixed-hosts", "-file", cert, "-keystore", store,
                    "-storetype", "PKCS12", "-storepass", STORE_PASSWORD], check=True, capture_output=True)
    for number, extra in enumerate(extra_certificates or []):
        if not os.path.isfile(extra):
            print("[fixed-hosts] no certificate %s: not trusted" % extra, file=sys.stderr)
            continue
        subprocess.run(["keytool", "-importcert", "-noprompt", "-alias", "trusted-%d" % number, "-file", extra, "-keystore", store,
                        "-storetype", "PKCS12", "-storepass", STORE_PASSWORD], check=True, capture_output=True)
    hosts = os.path.join(out, "hosts")
    with open(hosts, "w") as data:
        data.write("127.0.0.1 localhost\n" + "".join("127.0.0.1 %s\n" % h for h in HOSTS))
    args = "-Djdk.net.hosts.file=%s -Djavax.net.ssl.trustStore=%s -Djavax.net.ssl.trustStorePassword=%s -Djavax.net.ssl.trustStoreType=PKCS12" % (
        os.path.abspath(hosts), os.path.abspath(store), STORE_PASSWORD)
    with open(os.path.join(out, "jvm.args"), "w") as data:
        data.write(args + "\n")
    return key, cert, args


def main():
    parser = argparse.ArgumentParser(description="Stand-in for the app's services at fixed addresses (HTTPS, by Host).")
    parser.add_argument("--out", default="target/fixed-hosts", help="where the certificate, trust store and hosts file go")
    parser.add_argument("--catalogue", default=os.path.join(HERE, "fixed_hosts_catalogue.json"))
    parser.add_argument("--subtitles", help="folder of subtitle files for ASSRT")
    parser.add_argument("--media", help="media folder whose top entries the debrid services serve")
    parser.add_argument("--addon", action="append", help="add-on manifest URL listed by addons.stremio.com (repeatable;"
                        " default https://127.0.0.1:7000/manifest.json)")
    parser.add_argument("--trust", action="append", help="another stand-in's certificate (PEM) the app's JVM is to trust as well,"
                        " e.g. target/stremio-addon/cert.pem (repeatable)")
    parser.add_argument("--trakt-user", default="viewer")
    parser.add_argument("--port", type=int, default=443)
    args = parser.parse_args()
    key, cert, jvm = prepare(args.out, args.trust)
    Handler.services = Services(args)
    server = TlsServer(("127.0.0.1", args.port), Handler)
    server.context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    server.context.load_cert_chain(cert, key)
    print("[fixed-hosts] https://127.0.0.1:%d for %s" % (args.port, " ".join(HOSTS)))
    print("[fixed-hosts] JVM options (also in %s):\n  %s" % (os.path.join(args.out, "jvm.args"), jvm), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
