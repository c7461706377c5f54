#!/usr/bin/env node
/*
 * Stand-in for a Stremio add-on (an add-on installed in the app by its manifest URL), built on
 * stremio-addon-sdk. It serves a folder of video files, laid out as for the media server stand-in:
 * each top folder is a library (a catalog); a library holding show folders (with or without
 * season folders) is a series catalog, else a movie catalog; each video file is an item, its name
 * and year taken from the file name ("Arrival (2016).mkv"); an image beside a video (same name) or
 * poster.jpg in a show folder is its poster. Catalogs (with search and skip), metas (a show's
 * episodes as videos) and streams are computed from the folder on each request; a stream's URL is
 * the file itself, served here with Range.
 *
 * The app takes only https add-on addresses, so the add-on listens for HTTPS on 127.0.0.1 with a
 * certificate of its own for 127.0.0.1 (made with openssl on the first start, kept in --cert-dir).
 *
 *   npm install && node addon.js FOLDER [--port 7000] [--cert-dir DIR]
 *
 * The manifest URL to type in the app: https://127.0.0.1:7000/manifest.json
 */
const fs = require('fs')
const path = require('path')
const https = require('https')
const { execFileSync } = require('child_process')
const { addonBuilder, getRouter } = require('stremio-addon-sdk')

const VIDEO = new Set(['.mp4', '.mkv', '.avi', '.mov', '.m4v', '.webm', '.ts', '.m2ts', '.wmv', '.flv', '.mpg', '.mpeg'])
const IMAGE = ['.jpg', '.jpeg', '.png', '.webp']
const TYPES = { '.mp4': 'video/mp4', '.m4v': 'video/mp4', '.mkv': 'video/x-matroska', '.webm': 'video/webm', '.avi': 'video/x-msvideo',
  '.mov': 'video/quicktime', '.ts': 'video/mp2t', '.m2ts': 'video/mp2t', '.jpg': 'image/jpeg', '.jpeg': 'image/jpeg', '.png': 'image/png',
  '.webp': 'image/webp' }
const PREFIX = 'folder:'
const PAGE = 100

function options(argv) {
  const opts = { port: 7000, certDir: path.join(process.cwd(), 'target', 'stremio-addon') }
  for (let i = 0; i < argv.length; i++) {
    if (argv[i] === '--port') opts.port = Number(argv[++i])
    else if (argv[i] === '--cert-dir') opts.certDir = path.resolve(argv[++i])
    else opts.folder = path.resolve(argv[i])
  }
  if (!opts.folder || !fs.statSync(opts.folder, { throwIfNoEntry: false })?.isDirectory()) {
    console.error('usage: node addon.js FOLDER [--port 7000] [--cert-dir DIR]')
    process.exit(2)
  }
  return opts
}

const opts = options(process.argv.slice(2))
const base = `https://127.0.0.1:${opts.port}`

const list = (dir) => fs.readdirSync(dir, { withFileTypes: true }).filter((e) => !e.name.startsWith('.'))
  .sort((a, b) => a.name.localeCompare(b.name))
const isVideo = (name) => VIDEO.has(path.extname(name).toLowerCase())
const fileUrl = (rel) => `${base}/file/${rel.split('/').map(encodeURIComponent).join('/')}`

/** "Arrival (2016).mkv" -> { name: "Arrival", year: 2016 }; the year only when the name holds one. */
function nameAndYear(fileName) {
  const stem = path.basename(fileName, path.extname(fileName)).replace(/[._]/g, ' ').trim()
  const found = stem.match(/^(.*?)[\s([]*((?:19|20)\d{2})[\s)\]]*(?:\s.*)?$/)
  return found && found[1].trim() ? { name: found[1].trim(), year: Number(found[2]) } : { name: stem }
}

/** An image beside [rel] with the same name, or one of [names] in its folder, as a URL. */
function imageFor(rel, names) {
  const dir = path.dirname(rel)
  const stem = path.basename(rel, path.extname(rel))
  const candidates = IMAGE.map((ext) => path.join(dir, stem + ext)).concat(names.map((n) => path.join(rel, n)))
  const found = candidates.find((c) => fs.existsSync(path.join(opts.folder, c)))
  return found ? fileUrl(found.split(path.sep).join('/')) : undefined
}

/** A show folder's episodes: video files in it or in its season folders, ordered by season and episode. */
function episodes(showRel) {
  const found = []
  const walk = (rel, season) => {
    for (const entry of list(path.join(opts.folder, rel))) {
      const child = `${rel}/${entry.name}`
      if (entry.isDirectory()) walk(child, Number((entry.name.match(/\d+/) || [season])[0]))
      else if (isVideo(entry.name)) {
        const marked = entry.name.match(/S(\d+)\s*E(\d+)/i)
        const leading = entry.name.match(/^(\d+)/)
        found.push({ rel: child, season: marked ? Number(marked[1]) : season,
          episode: marked ? Number(marked[2]) : leading ? Number(leading[1]) : 0, title: nameAndYear(entry.name).name })
      }
    }
  }
  walk(showRel, 1)
  found.sort((a, b) => a.season - b.season || a.episode - b.episode || a.rel.localeCompare(b.rel))
  found.forEach((e, i) => { if (!e.episode) e.episode = i + 1 })
  return found
}

/** The folder's libraries: series when any sub-folder holds videos, movies otherwise. */
function libraries() {
  return list(opts.folder).filter((e) => e.isDirectory()).map((e) => {
    const dirs = list(path.join(opts.folder, e.name)).filter((c) => c.isDirectory())
    const series = dirs.some((d) => episodes(`${e.name}/${d.name}`).length > 0)
    return { id: e.name, type: series ? 'series' : 'movie' }
  })
}

/** A library's items as metas (the catalog's preview fields). */
function items(library) {
  const type = libraries().find((l) => l.id === library)?.type
  if (!type) return []
  return list(path.join(opts.folder, library))
    .filter((e) => (type === 'series' ? e.isDirectory() && episodes(`${library}/${e.name}`).length : e.isFile() && isVideo(e.name)))
    .map((e) => {
      const rel = `${library}/${e.name}`
      const { name, year } = nameAndYear(e.name)
      return { id: PREFIX + rel, type, name, year, poster: imageFor(rel, ['poster.jpg', 'poster.png', 'folder.jpg']) }
    })
}

function findItem(id) {
  const rel = id.slice(PREFIX.length).split(':')[0]
  return items(rel.split('/')[0]).find((m) => m.id === PREFIX + rel)
}

function describe(rel) {
  const stat = fs.statSync(path.join(opts.folder, rel))
  return `${rel} (${(stat.size / 1048576).toFixed(1)} MB)`
}

const libs = libraries()
const manifest = {
  id: 'org.streama.folder',
  version: '1.0.0',
  name: `Folder: ${path.basename(opts.folder)}`,
  description: `Videos of the folder ${opts.folder}`,
  types: [...new Set(libs.map((l) => l.type))],
  idPrefixes: [PREFIX],
  resources: ['meta', 'stream'],
  catalogs: libs.map((l) => ({ type: l.type, id: l.id, name: l.id, extra: [{ name: 'search' }, { name: 'skip' }] })),
}
if (!manifest.types.length) manifest.types = ['movie']

const builder = new addonBuilder(manifest)

// The SDK refuses a catalog handler when the manifest lists no catalog (a folder without libraries).
if (manifest.catalogs.length) builder.defineCatalogHandler(async ({ type, id, extra }) => {
  const query = (extra.search || '').toLowerCase()
  const skip = Number(extra.skip) || 0
  const metas = items(id).filter((m) => m.type === type && (!query || m.name.toLowerCase().includes(query)))
  return { metas: metas.slice(skip, skip + PAGE) }
})

builder.defineMetaHandler(async ({ id }) => {
  const item = findItem(id)
  if (!item) return { meta: null }
  const rel = item.id.slice(PREFIX.length)
  const meta = { ...item, description: item.type === 'movie' ? describe(rel) : rel }
  if (item.type === 'series') {
    meta.videos = episodes(rel).map((e) => ({ id: `${item.id}:${e.season}:${e.episode}`, title: e.title, season: e.season,
      episode: e.episode, thumbnail: imageFor(e.rel, []) }))
  }
  return { meta }
})

builder.defineStreamHandler(async ({ type, id }) => {
  const item = findItem(id)
  if (!item || item.type !== type) return { streams: [] }
  const rel = item.id.slice(PREFIX.length)
  let files = [rel]
  if (type === 'series') {
    const [season, episode] = id.slice(item.id.length + 1).split(':').map(Number)
    files = episodes(rel).filter((e) => e.season === season && e.episode === episode).map((e) => e.rel)
  }
  return { streams: files.map((f) => ({ name: manifest.name, title: describe(f), url: fileUrl(f),
    behaviorHints: { filename: path.basename(f) } })) }
})

/** GET/HEAD /file/<path>: the folder's file, whole or the asked byte range. */
function serveFile(req, res) {
  const rel = decodeURIComponent(req.url.split('?')[0].slice('/file/'.length))
  const file = path.resolve(opts.folder, rel)
  let stat = null
  // A path below a file (ENOTDIR) is no file either
  try { stat = file.startsWith(opts.folder + path.sep) && fs.statSync(file, { throwIfNoEntry: false }) } catch { stat = null }
  if (!stat || !stat.isFile()) { res.writeHead(404); return res.end() }
  let start = 0
  let end = stat.size - 1
  const range = (req.headers.range || '').match(/^bytes=(\d*)-(\d*)$/)
  if (range && (range[1] || range[2])) {
    if (range[1]) { start = Number(range[1]); if (range[2]) end = Math.min(end, Number(range[2])) }
    else start = Math.max(0, stat.size - Number(range[2]))
    if (start > end) { res.writeHead(416, { 'Content-Range': `bytes */${stat.size}` }); return res.end() }
  }
  res.writeHead(range ? 206 : 200, { 'Content-Type': TYPES[path.extname(file).toLowerCase()] || 'application/octet-stream',
    'Content-Length': end - start + 1, 'Accept-Ranges': 'bytes', ...(range ? { 'Content-Range': `bytes ${start}-${end}/${stat.size}` } : {}) })
  if (req.method === 'HEAD') return res.end()
  fs.createReadStream(file, { start, end }).pipe(res)
}

/** The certificate for 127.0.0.1, made once with openssl and kept in the cert folder. */
function certificate() {
  const key = path.join(opts.certDir, 'key.pem')
  const cert = path.join(opts.certDir, 'cert.pem')
  if (!fs.existsSync(key) || !fs.existsSync(cert)) {
    fs.mkdirSync(opts.certDir, { recursive: true })
    execFileSync('openssl', ['req', '-x509', '-newkey', 'rsa:2048', '-nodes', '-keyout', key, '-out', cert, '-days', '3650',
      '-subj', '/CN=127.0.0.1', '-addext', 'subjectAltName=IP:127.0.0.1,DNS:localhost'], { stdio: 'ignore' })
  }
  return { key: fs.readFileSync(key), cert: fs.readFileSync(cert), certPath: cert }
}

const router = getRouter(builder.getInterface())
const { key, cert, certPath } = certificate()
https.createServer({ key, cert }, (req, res) => {
  if (req.url.startsWith('/file/') && (req.method === 'GET' || req.method === 'HEAD')) return serveFile(req, res)
  router(req, res, () => { res.statusCode = 404; res.end() })
}).listen(opts.port, '127.0.0.1', () => {
  console.log(`add-on ${base}/manifest.json serving ${opts.folder} (certificate ${certPath})`)
})
