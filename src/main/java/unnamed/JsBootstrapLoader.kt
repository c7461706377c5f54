/*
 * Evaluates three JavaScript sources in the engine held by a JsWidgetEngine and reads widget
 * metadata back out of it. Each method hands one script string, labelled with a file name, to
 * host.jsEngine.evaluate and returns what that call returns. The scripts share no Kotlin state;
 * what they define lives in the engine's global scope, where widget code and other scripts can
 * read it. The parser script installs __html* functions. The bootstrap declares app, module,
 * exports and __fwCollect. The glue declares http, crypto, local and console wrappers over host
 * functions, plus error formatting and function lookup.
 */
package unnamed

/**
 * Holds only the host, and every method reads host.jsEngine when it is called, so the scripts go
 * into whatever engine the host holds at that moment. Order matters for the bootstrap: it
 * reassigns app to an empty object, so evaluating it after a widget script has filled app discards
 * those entries before __fwCollect can read them. The glue's Kotlin strings write ${'$'} wherever
 * a literal dollar sign is needed, because a bare dollar would start a Kotlin string template. The
 * other two scripts contain no dollar signs and need no such escaping.
 */
class JsBootstrapLoader(private val host: JsWidgetEngine) {
    /**
     * Runs an immediately invoked function and returns its string result. It returns an empty
     * string when no global WidgetMetadata exists, and also when JSON.stringify throws, for
     * example on a circular object. Otherwise it returns the JSON text, so WidgetMetadata =
     * {id:'x'} yields {"id":"x"}. Callers therefore see a missing declaration and a failed
     * serialization the same way, as an empty string, and must treat that value as absent metadata
     * rather than as JSON to parse. The label extractMeta.js is only the name given to evaluate
     * for this script.
     */
    suspend fun extractWidgetMetadata(): String = host.jsEngine.let { engine ->
        engine.evaluate<String>("""
        (function() {
            try {
                if (typeof WidgetMetadata === 'undefined') return '';
                return JSON.stringify(WidgetMetadata);
            } catch (e) { return ''; }
        })()
    """, "extractMeta.js")
    }

    /**
     * Builds a small HTML tree parser and selector engine. Input longer than 512000 characters is
     * cut, parsing stops after 8000 nodes, and each text run keeps at most 2000 characters. A
     * closing tag pops back to the nearest open tag of that name, and one with no match is
     * ignored. Script and style contents are skipped. Selectors split on commas, and spaces mean
     * descendant. Ancestors match greedily, so div.a span finds the span in <div
     * class="a"><p><span>, because p fails and div then matches. __idCounter keeps rising across
     * parses, which keeps the __id dedup keys distinct. __htmlLoad returns dollar, whose string
     * argument searches the whole document.
     */
    suspend fun loadHtmlParser(): Any? = host.jsEngine.evaluate("""
(function(global) {
  // ---------- Tokenizer ----------
  var MAX_HTML_SIZE = 512000;
  var MAX_NODES = 8000;

  function parseHtml(html) {
    if (html.length > MAX_HTML_SIZE) html = html.slice(0, MAX_HTML_SIZE);
    var root = { type: 'root', name: 'root', attribs: {}, children: [], parent: null };
    var stack = [root];
    var pos = 0;
    var len = html.length;
    var nodeCount = 0;
    var voidTags = { area:1, base:1, br:1, col:1, embed:1, hr:1, img:1, input:1, link:1, meta:1, param:1, source:1, track:1, wbr:1 };

    function currentParent() { return stack[stack.length - 1]; }
    function pushNode(node) { node.parent = currentParent(); currentParent().children.push(node); nodeCount++; }
    function textUpTo(stop) {
      var start = pos;
      while (pos < len && html[pos] !== '<') pos++;
      if (pos > start) {
        var text = html.slice(start, pos);
        if (text.length > 2000) text = text.slice(0, 2000);
        pushNode({ type: 'text', name: 'text', attribs: {}, text: text, parent: null, children: [] });
      }
    }
    function readTagName(s) {
      var i = 0; while (i < s.length && /[a-zA-Z0-9-]/.test(s[i])) i++;
      return s.slice(0, i).toLowerCase();
    }

    while (pos < len && nodeCount < MAX_NODES) {
      if (html[pos] === '<') {
        if (html.substr(pos, 4) === '<!--') {
          var end = html.indexOf('-->', pos + 4);
          pos = (end === -1) ? len : end + 3;
          continue;
        }
        var close = html.indexOf('>', pos);
        if (close === -1) { pos = len; break; }
        var tagContent = html.slice(pos + 1, close);
        if (tagContent[0] === '/') {
          var closeName = readTagName(tagContent.slice(1));
          for (var i = stack.length - 1; i > 0; i--) {
            if (stack[i].name === closeName) { stack.length = i; break; }
          }
          pos = close + 1;
        } else if (tagContent[0] === '!') {
          pos = close + 1;
        } else {
          var name = readTagName(tagContent);
          var selfClose = tagContent.trim().endsWith('/');
          var attribs = parseAttribs(tagContent.slice(name.length, selfClose ? tagContent.length - 1 : tagContent.length));
          var node = { type: 'tag', name: name, attribs: attribs, children: [], parent: null };
          pushNode(node);
          if (!voidTags[name] && !selfClose && name !== 'script' && name !== 'style') {
            stack.push(node);
            pos = close + 1;
          } else if (name === 'script' || name === 'style') {
            var rawEnd = html.indexOf('</' + name, pos);
            var rawClose = rawEnd === -1 ? len : html.indexOf('>', rawEnd);
            pos = rawEnd !== -1 ? (rawClose === -1 ? len : rawClose + 1) : close + 1;
          } else {
            pos = close + 1;
          }
          if (selfClose) pos = close + 1;
        }
      } else {
        textUpTo('<');
      }
    }
    return root;
  }

  function parseAttribs(s) {
    var attribs = {};
    var re = /([a-zA-Z_:][a-zA-Z0-9_:.-]*)\s*(?:=\s*("([^"]*)"|'([^']*)'|([^\s>]+)))?/g;
    var m;
    while ((m = re.exec(s)) !== null) {
      var val = m[3] !== undefined ? m[3] : (m[4] !== undefined ? m[4] : (m[5] !== undefined ? m[5] : ''));
      attribs[m[1].toLowerCase()] = val;
    }
    return attribs;
  }

  // ---------- Selector ----------
  function matchesSelector(node, sel) {
    if (!node || node.type !== 'tag') return false;
    if (sel === '*') return true;
    var tag = sel.tag, id = sel.id, cls = sel.classes, attr = sel.attr;
    if (tag && node.name !== tag) return false;
    if (id && node.attribs.id !== id) return false;
    if (cls) {
      var nodeCls = (node.attribs.class || '').split(/\s+/);
      for (var c = 0; c < cls.length; c++) { if (nodeCls.indexOf(cls[c]) === -1) return false; }
    }
    if (attr) {
      var av = node.attribs[attr.name];
      if (av === undefined) return false;
      if (attr.op === '=') { if (av !== attr.val) return false; }
      else if (attr.op === '^=') { if (av.indexOf(attr.val) !== 0) return false; }
      else if (attr.op === '$=') { if (av.length < attr.val.length || av.lastIndexOf(attr.val) !== av.length - attr.val.length) return false; }
      else if (attr.op === '*=') { if (av.indexOf(attr.val) === -1) return false; }
      else if (attr.op === '~=') { if (av.split(/\s+/).indexOf(attr.val) === -1) return false; }
    }
    return true;
  }

  function parseSelector(str) {
    // returns array of groups; each group is array of {tag,id,classes,attr} segments (descendant)
    var groups = [];
    var rawGroups = str.split(',');
    for (var g = 0; g < rawGroups.length; g++) {
      var parts = rawGroups[g].trim().split(/\s+/);
      var segs = [];
      for (var p = 0; p < parts.length; p++) {
        var s = parts[p];
        var seg = { tag: null, id: null, classes: [], attr: null };
        var re = /([a-zA-Z][a-zA-Z0-9-]*)|\.([a-zA-Z0-9_-]+)|#([a-zA-Z0-9_-]+)|\[([^\]]+)\]/g;
        var m;
        while ((m = re.exec(s)) !== null) {
          if (m[1]) seg.tag = m[1].toLowerCase();
          else if (m[2]) seg.classes.push(m[2]);
          else if (m[3]) seg.id = m[3];
          else if (m[4]) {
            var am = m[4].match(/^([a-zA-Z_:][a-zA-Z0-9_:.-]*)\s*(?:([~^$*]?=)\s*(.+))?$/);
            if (am) seg.attr = { name: am[1].toLowerCase(), op: am[2] || null, val: (am[3] || '').replace(/^["']|["']$/g, '') };
          }
        }
        segs.push(seg);
      }
      groups.push(segs);
    }
    return groups;
  }

  function walkAll(root, out) {
    var stack = [root];
    while (stack.length > 0) {
      var node = stack.pop();
      if (node !== root) out.push(node);
      var ch = node.children || [];
      for (var i = ch.length - 1; i >= 0; i--) {
        var c = ch[i];
        if (c.type === 'tag') { stack.push(c); }
      }
    }
  }

  function findBySelector(root, selectorStr) {
    var groups = parseSelector(selectorStr);
    var allTags = [];
    walkAll(root, allTags);
    var result = [];
    var seen = {};
    for (var i = 0; i < allTags.length; i++) {
      var node = allTags[i];
      for (var g = 0; g < groups.length; g++) {
        var segs = groups[g];
        // check last seg matches node, then walk up ancestors for prior segs
        if (matchDescendant(node, segs)) {
          if (!seen[node.__id]) { seen[node.__id] = 1; result.push(node); }
          break;
        }
      }
    }
    return result;
  }

  function matchDescendant(node, segs) {
    // last segment must match node; earlier segments must match ancestors in order
    if (!matchesSelector(node, segs[segs.length - 1])) return false;
    var idx = segs.length - 2;
    var ancestor = node.parent;
    while (idx >= 0 && ancestor) {
      if (ancestor.type === 'tag' && matchesSelector(ancestor, segs[idx])) idx--;
      ancestor = ancestor.parent;
    }
    return idx < 0;
  }

  // tag every node with a unique id for dedup
  var __idCounter = 0;
  function tagIds(root) {
    var all = []; walkAll(root, all);
    for (var i = 0; i < all.length; i++) all[i].__id = ++__idCounter;
  }

  function nodeText(node) {
    var t = '';
    var stack = [node];
    while (stack.length > 0) {
      var n = stack.pop();
      if (n.type === 'text') { t += decodeEntities(n.text || ''); continue; }
      var ch = n.children || [];
      for (var i = ch.length - 1; i >= 0; i--) stack.push(ch[i]);
    }
    return t;
  }

  function decodeEntities(s) {
    return s.replace(/&lt;/g,'<').replace(/&gt;/g,'>').replace(/&quot;/g,'"').replace(/&#39;/g,"'").replace(/&nbsp;/g,' ').replace(/&amp;/g,'&');
  }

  // ---------- jQuery-lite wrapper ----------
  function Query(nodes, root) {
    this.nodes = nodes || [];
    this.root = root;
    for (var i = 0; i < this.nodes.length; i++) this[i] = this.nodes[i];
    this.length = this.nodes.length;
  }

  var QP = Query.prototype;
  QP.find = function(sel) {
    var result = [];
    var seen = {};
    if (this.nodes.length === 0) {
      if (!this.isDocRoot) return new Query([], this.root);
      // search from root
      tagIds(this.root);
      var r = findBySelector(this.root, sel);
      return new Query(r, this.root);
    }
    for (var i = 0; i < this.nodes.length; i++) {
      var sub = findBySelector(this.nodes[i], sel);
      for (var j = 0; j < sub.length; j++) {
        if (!seen[sub[j].__id]) { seen[sub[j].__id] = 1; result.push(sub[j]); }
      }
    }
    return new Query(result, this.root);
  };
  QP.text = function() {
    var t = '';
    for (var i = 0; i < this.nodes.length; i++) t += nodeText(this.nodes[i]);
    return t.trim();
  };
  QP.attr = function(name) {
    if (this.nodes.length === 0) return undefined;
    return this.nodes[0].attribs[name.toLowerCase()];
  };
  QP.data = function(name) {
    if (this.nodes.length === 0) return undefined;
    var key = String(name || '').replace(/[A-Z]/g, function(ch) { return '-' + ch.toLowerCase(); });
    return this.nodes[0].attribs['data-' + key];
  };
  QP.map = function(fn) {
    var out = [];
    for (var i = 0; i < this.nodes.length; i++) out.push(fn.call(this.nodes[i], i, this.nodes[i]));
    out.get = function(i) {
      if (i === undefined) return out.slice();
      var idx = i < 0 ? out.length + i : i;
      return out[idx];
    };
    return out;
  };
  QP.each = function(fn) {
    for (var i = 0; i < this.nodes.length; i++) fn.call(this.nodes[i], i, this.nodes[i]);
    return this;
  };
  QP.eq = function(i) {
    var idx = i < 0 ? this.nodes.length + i : i;
    return new Query(idx >= 0 && idx < this.nodes.length ? [this.nodes[idx]] : [], this.root);
  };
  QP.get = function(i) {
    if (i === undefined) return this.nodes.slice();
    var idx = i < 0 ? this.nodes.length + i : i;
    return this.nodes[idx];
  };
  QP.parent = function() {
    var result = []; var seen = {};
    for (var i = 0; i < this.nodes.length; i++) {
      var p = this.nodes[i].parent;
      if (p && p.type === 'tag' && !seen[p.__id]) { seen[p.__id] = 1; result.push(p); }
    }
    return new Query(result, this.root);
  };
  QP.children = function() {
    var result = [];
    for (var i = 0; i < this.nodes.length; i++) {
      for (var j = 0; j < this.nodes[i].children.length; j++) {
        if (this.nodes[i].children[j].type === 'tag') result.push(this.nodes[i].children[j]);
      }
    }
    return new Query(result, this.root);
  };
  QP.first = function() { return this.eq(0); };
  QP.last = function() { return this.eq(-1); };
  QP.html = function() {
    var t = '';
    for (var i = 0; i < this.nodes.length; i++) {
      if (this.nodes[i].type === 'text') t += this.nodes[i].text || '';
      else t += outerHtml(this.nodes[i]);
    }
    return t;
  };

  // ---------- Expose internals for Widget.dom ----------

  function outerHtml(node) {
    if (!node) return '';
    if (node.type === 'text') return node.text || '';
    var result = '';
    var stack = [{ n: node, close: false }];
    while (stack.length > 0) {
      var item = stack.pop();
      var n = item.n;
      if (item.close) { result += '</' + n.name + '>'; continue; }
      if (n.type === 'text') { result += n.text || ''; continue; }
      var attrs = '';
      var a = n.attribs || {};
      Object.keys(a).forEach(function(k) {
        attrs += ' ' + k + '="' + (a[k] || '').replace(/"/g, '&quot;') + '"';
      });
      result += '<' + n.name + attrs + '>';
      stack.push({ n: n, close: true });
      var ch = n.children || [];
      for (var i = ch.length - 1; i >= 0; i--) stack.push({ n: ch[i], close: false });
    }
    return result;
  }

  function innerHtml(node) {
    if (!node) return '';
    var t = '';
    var ch = node.children || [];
    for (var i = 0; i < ch.length; i++) t += outerHtml(ch[i]);
    return t;
  }

  global.__htmlParse = function(htmlStr) {
    var root = parseHtml(htmlStr || '');
    tagIds(root);
    return root;
  };

  global.__htmlFind = function(root, selectorStr) {
    return findBySelector(root, selectorStr);
  };

  global.__htmlOuterHtml = function(node) {
    return outerHtml(node);
  };

  global.__htmlInnerHtml = function(node) {
    return innerHtml(node);
  };

  global.__htmlText = function(node) {
    return nodeText(node).trim();
  };

  global.__htmlLoad = function(htmlStr) {
    var root = parseHtml(htmlStr || '');
    tagIds(root);
    var rootQuery = new Query([], root);
    rootQuery.isDocRoot = true;
    function dollar(arg) {
      if (typeof arg === 'string') return rootQuery.find(arg);
      if (arg && arg.nodes && arg.root) return arg;
      if (Array.isArray(arg)) return new Query(arg, root);
      if (arg && (arg.type === 'tag' || arg.type === 'text' || arg.type === 'root')) return new Query([arg], root);
      return new Query([], root);
    }
    ['find', 'text', 'attr', 'data', 'map', 'each', 'eq', 'get', 'parent', 'children', 'first', 'last', 'html'].forEach(function(name) {
      dollar[name] = function() {
        return rootQuery[name].apply(rootQuery, arguments);
      };
    });
    dollar.length = 0;
    dollar.nodes = rootQuery.nodes;
    dollar.root = root;
    return dollar;
  };
})(this);
""", "html-parser.js")

    /**
     * Declares the globals widget scripts are expected to fill, plus __fwCollect to read them
     * back. app always starts as an empty object. module and exports keep an existing object when
     * one is already set in this global scope, and otherwise get a fresh {exports: {}} with
     * exports aliased to module.exports. __fwCollect returns six entries: loadDiscover and
     * loadSearch come only from globals. loadDetail and loadVideo prefer app and fall back to
     * globals. loadSubtitles and loadComments come only from app. Anything not found becomes null,
     * so an app with only loadVideo set yields null for the other five entries.
     */
    suspend fun loadForwardBootstrap(): Any? = host.jsEngine.evaluate("""
var app = {};
var module = (typeof module === 'object' && module) ? module : { exports: {} };
var exports = (typeof exports === 'object' && exports) ? exports : module.exports;
function __fwCollect() {
  return {
    loadDiscover: (typeof loadDiscover !== 'undefined') ? loadDiscover : null,
    loadSearch: (typeof loadSearch !== 'undefined') ? loadSearch : null,
    loadDetail: app.loadDetail || ((typeof loadDetail !== 'undefined') ? loadDetail : null),
    loadVideo: app.loadVideo || ((typeof loadVideo !== 'undefined') ? loadVideo : null),
    loadSubtitles: app.loadSubtitles || null,
    loadComments: app.loadComments || null
  };
}
""", "forward-bootstrap.js")

    /**
     * Wraps host functions so each call packs its arguments into one array. The http methods chain
     * __decodeHostResponse, which parses a string reply as JSON; unparsable text becomes {status:
     * 0, headers: {}, body, error}. __formatForwardError prefixes name: message to the stack only
     * when the stack lacks the message, so {name:'TypeError', message:'x is null', stack:'at f'}
     * gives TypeError: x is null, a newline, then at f. __resolveForwardFunction first tries an
     * own property with the exact name on globalThis, module.exports and exports, then walks
     * dotted paths of identifiers in that same order. Functions come back bound to their owner;
     * other non-null values come back unchanged. Buffer.from returns its argument.
     */
    suspend fun loadForwardHostGlue(): Any? = host.jsEngine.evaluate("""
function __decodeHostResponse(v) {
  if (typeof v === 'string') {
    try { return JSON.parse(v); } catch (e) { return { status: 0, headers: {}, body: v, error: String(e) }; }
  }
  return v;
}
var http = {
  get: function(u, o) { return __httpGet([u, o]).then(__decodeHostResponse); },
  post: function(u, o) { return __httpPost([u, o]).then(__decodeHostResponse); },
  head: function(u, o) { return __httpHead([u, o]).then(__decodeHostResponse); },
  request: function(o) { return __httpRequest([o]).then(__decodeHostResponse); }
};
var crypto = {
  md5: function(s) { return __cryptoMd5([s]); },
  sha1: function(s) { return __cryptoSha1([s]); },
  sha256: function(s) { return __cryptoSha256([s]); },
  sha512: function(s) { return __cryptoSha512([s]); },
  hmacSha256: function(k, m) { return __cryptoHmacSha256([k, m]); },
  hmacSha1: function(k, m) { return __cryptoHmacSha1([k, m]); },
  hmacMd5: function(k, m) { return __cryptoHmacMd5([k, m]); },
  base64Encode: function(s) { return __cryptoBase64Encode([s]); },
  base64Decode: function(s) { return __cryptoBase64Decode([s]); }
};
var local = {
  getItem: function(k) { return __localGet([k]); },
  setItem: function(k, v) { __localSet([k, v]); },
  removeItem: function(k) { __localRemove([k]); }
};
var console = {
  log: function() { __consoleLog(Array.prototype.slice.call(arguments)); },
  info: function() { __consoleInfo(Array.prototype.slice.call(arguments)); },
  warn: function() { __consoleWarn(Array.prototype.slice.call(arguments)); },
  error: function() { __consoleError(Array.prototype.slice.call(arguments)); }
};
function __formatForwardError(e) {
  if (!e) return 'unknown error';
  var head = '';
  if (e.name || e.message) {
    head = (e.name || 'Error') + (e.message ? ': ' + e.message : '');
  }
  if (e.stack) {
    var stack = String(e.stack);
    if (head && stack.indexOf(e.message || head) < 0) return head + '\n' + stack;
    return stack;
  }
  if (head) return head;
  return String(e);
}

function __resolveForwardFunction(path) {
  var requested = String(path || '');
  if (!requested) return null;
  var roots = [globalThis];
  if (typeof module === 'object' && module && module.exports) roots.push(module.exports);
  if (typeof exports === 'object' && exports && roots.indexOf(exports) < 0) roots.push(exports);
  for (var exactRootIndex = 0; exactRootIndex < roots.length; exactRootIndex++) {
    try {
      var descriptor = Object.getOwnPropertyDescriptor(roots[exactRootIndex], requested);
      if (descriptor && Object.prototype.hasOwnProperty.call(descriptor, 'value') &&
          typeof descriptor.value === 'function') {
        return descriptor.value.bind(roots[exactRootIndex]);
      }
    } catch (e) {}
  }
  if (!/^[A-Za-z_${'$'}][A-Za-z0-9_${'$'}]*(\.[A-Za-z_${'$'}][A-Za-z0-9_${'$'}]*)*${'$'}/.test(requested)) {
    return null;
  }
  var parts = requested.split('.');
  for (var rootIndex = 0; rootIndex < roots.length; rootIndex++) {
    var cur = roots[rootIndex];
    var owner = null;
    for (var i = 0; i < parts.length; i++) {
      owner = cur;
      cur = cur && cur[parts[i]];
    }
    if (cur !== undefined && cur !== null) {
      return typeof cur === 'function' && owner ? cur.bind(owner) : cur;
    }
  }
  return null;
}

var Buffer = { from: function(s) { return s; } };
""", "forward-host-glue.js")
}
