// Part of the stand-in for QuickJS-kt (io.github.dokar3:quickjs-kt, not served by the registry).
// Rhino, which runs the JavaScript here, has generators and promises but no async functions; this
// rewrites `async` functions into generator functions driven by a promise, and `await x` into
// `(yield x)`, before a script is evaluated. Everything else in the script is left as written.
package com.dokar.quickjs

internal object AsyncSyntax {
    /** Defines the driver the rewritten functions call. */
    const val RUNTIME = """
var __quickJsAsync = function(generator, self, args) {
  return new Promise(function(resolve, reject) {
    var iterator = Reflect.apply(generator, self, args);
    function step(method, value) {
      var result;
      try { result = iterator[method](value); } catch (e) { reject(e); return; }
      if (result.done) { resolve(result.value); return; }
      Promise.resolve(result.value).then(function(v) { step('next', v); }, function(e) { step('throw', e); });
    }
    step('next', undefined);
  });
};
"""

    private class Token(val kind: Char, val text: String)

    fun needsRewrite(code: String): Boolean = Regex("\\b(async|await)\\b").containsMatchIn(code)

    fun rewrite(code: String): String {
        val tokens = tokenize(code)
        val match = IntArray(tokens.size) { -1 }
        val stack = ArrayDeque<Int>()
        tokens.forEachIndexed { i, t ->
            if (t.kind == 'p') when (t.text) {
                "(", "[", "{" -> stack.addLast(i)
                ")", "]", "}" -> if (stack.isNotEmpty()) { val o = stack.removeLast(); match[o] = i; match[i] = o }
            }
        }
        return Rewriter(tokens, match).emit(0, tokens.size)
    }

    private class Rewriter(val t: List<Token>, val match: IntArray) {
        fun next(i: Int): Int { var j = i; while (j < t.size && t[j].kind == 'w') j++; return j }
        fun prev(i: Int): Int { var j = i; while (j >= 0 && t[j].kind == 'w') j--; return j }
        fun isP(i: Int, s: String) = i in t.indices && t[i].kind == 'p' && t[i].text == s
        fun isId(i: Int, s: String) = i in t.indices && t[i].kind == 'i' && t[i].text == s
        fun noNewlineBetween(a: Int, b: Int) = (a + 1 until b).none { '\n' in t[it].text }

        fun emit(from: Int, to: Int): String {
            val out = StringBuilder()
            var i = from
            while (i < to) {
                val tok = t[i]
                val p = prev(i - 1)
                val isMember = p >= 0 && (isP(p, ".") || isP(p, "?."))
                if (tok.kind == 'i' && tok.text == "async" && !isMember) {
                    val r = asyncFunction(i, to)
                    if (r != null) { out.append(r.first); i = r.second; continue }
                }
                if (tok.kind == 'i' && tok.text == "await" && !isMember) {
                    val start = next(i + 1)
                    val end = operandEnd(start, to)
                    if (end > start) {
                        out.append("(yield ").append(emit(start, end)).append(")")
                        i = end; continue
                    }
                }
                out.append(tok.text); i++
            }
            return out.toString()
        }

        /** Rewrites the async function starting at [i]; returns its text and the index after it. */
        fun asyncFunction(i: Int, to: Int): Pair<String, Int>? {
            var j = next(i + 1)
            if (j >= to || !noNewlineBetween(i, j)) return null
            if (isId(j, "function")) {
                var k = next(j + 1)
                // An async generator (`async function*`) is not rewritten: null is returned, so
                // `emit` copies the `async` keyword into the script unchanged. QuickJS runs async
                // generator functions natively, but here they reach Rhino as written.
                if (isP(k, "*")) return null
                val header = StringBuilder("function")
                if (k < to && t[k].kind == 'i') { header.append(' ').append(t[k].text); k = next(k + 1) }
                if (!isP(k, "(") || match[k] < 0) return null
                val close = match[k]
                val body = next(close + 1)
                if (!isP(body, "{") || match[body] < 0) return null
                header.append(emit(k, close + 1)).append(' ')
                return wrapBlock(header.toString(), body, "arguments") to match[body] + 1
            }
            // Method shorthand: async name(params) { ... }
            if (t[j].kind == 'i' || t[j].kind == 's') {
                val k = next(j + 1)
                if (isP(k, "(") && match[k] >= 0) {
                    val body = next(match[k] + 1)
                    if (isP(body, "{") && match[body] >= 0) {
                        val header = t[j].text + emit(k, match[k] + 1) + " "
                        return wrapBlock(header, body, "arguments") to match[body] + 1
                    }
                }
                // Arrow with one bare parameter: async x => ...
                if (t[j].kind == 'i' && isP(k, "=>")) return arrow(t[j].text, next(k + 1), to)
                return null
            }
            if (isP(j, "(") && match[j] >= 0) {
                val k = next(match[j] + 1)
                if (isP(k, "=>")) return arrow(emit(j, match[j] + 1), next(k + 1), to)
            }
            return null
        }

        fun wrapBlock(header: String, open: Int, args: String): String =
            header + "{ return __quickJsAsync(function*() {" + emit(open + 1, match[open]) + "}, this, " + args + "); }"

        fun arrow(params: String, body: Int, to: Int): Pair<String, Int>? {
            if (body >= to) return null
            if (isP(body, "{") && match[body] >= 0) return wrapBlock("$params => ", body, "[]") to match[body] + 1
            val end = expressionEnd(body, to)
            return "$params => __quickJsAsync(function*() { return (" + emit(body, end) + "); }, this, [])" to end
        }

        /** End of an expression that stops at a comma, a closing bracket or a semicolon of its level. */
        fun expressionEnd(from: Int, to: Int): Int {
            var i = from
            while (i < to) {
                val tok = t[i]
                if (tok.kind == 'p') {
                    if (tok.text in setOf(",", ";", ")", "]", "}")) return i
                    if (match[i] > i) { i = match[i] + 1; continue }
                }
                i++
            }
            return to
        }

        /** End of the unary expression an await applies to. */
        fun operandEnd(from: Int, to: Int): Int {
            var i = from
            while (i < to && (isP(i, "!") || isP(i, "-") || isP(i, "+") || isP(i, "~") ||
                    isId(i, "typeof") || isId(i, "void") || isId(i, "new") || isId(i, "await"))) i = next(i + 1)
            if (i >= to) return from
            val tok = t[i]
            i = when {
                tok.kind == 'p' && match[i] > i -> match[i] + 1
                tok.kind == 'p' -> return from
                else -> i + 1
            }
            while (true) {
                val j = next(i)
                if (j >= to) return i
                when {
                    isP(j, ".") || isP(j, "?.") -> { val k = next(j + 1); if (k < to && t[k].kind == 'i') i = k + 1 else return i }
                    (isP(j, "(") || isP(j, "[")) && match[j] > j -> i = match[j] + 1
                    t[j].kind == 't' -> i = j + 1
                    else -> return i
                }
            }
        }
    }

    private val PUNCT = listOf(">>>=", "...", "===", "!==", "**=", "<<=", ">>=", ">>>", "&&=", "||=", "??=",
        "=>", "==", "!=", "<=", ">=", "&&", "||", "??", "?.", "++", "--", "+=", "-=", "*=", "/=", "%=",
        "&=", "|=", "^=", "**", "<<", ">>")

    /** Splits [code] into identifiers (i), strings (s), templates (t), regexes and numbers (v), punctuation (p) and blanks/comments (w). */
    private fun tokenize(code: String): List<Token> {
        val out = ArrayList<Token>()
        var i = 0
        val n = code.length
        fun lastSignificant(): Token? = out.lastOrNull { it.kind != 'w' }
        while (i < n) {
            val c = code[i]
            val start = i
            when {
                c.isWhitespace() -> { while (i < n && code[i].isWhitespace()) i++; out.add(Token('w', code.substring(start, i))) }
                code.startsWith("//", i) -> { while (i < n && code[i] != '\n') i++; out.add(Token('w', code.substring(start, i))) }
                code.startsWith("/*", i) -> { val e = code.indexOf("*/", i + 2); i = if (e < 0) n else e + 2; out.add(Token('w', code.substring(start, i))) }
                c == '"' || c == '\'' -> {
                    i++
                    while (i < n && code[i] != c) { if (code[i] == '\\') i++; i++ }
                    i = minOf(i + 1, n); out.add(Token('s', code.substring(start, i)))
                }
                c == '`' -> {
                    i++
                    var depth = 0
                    while (i < n) {
                        val d = code[i]
                        if (d == '\\') { i += 2; continue }
                        if (depth == 0 && d == '`') break
                        if (d == '$' && i + 1 < n && code[i + 1] == '{') { depth++; i += 2; continue }
                        if (depth > 0 && d == '{') depth++
                        if (depth > 0 && d == '}') depth--
                        i++
                    }
                    i = minOf(i + 1, n); out.add(Token('t', code.substring(start, i)))
                }
                c.isLetter() || c == '_' || c == '$' -> {
                    while (i < n && (code[i].isLetterOrDigit() || code[i] == '_' || code[i] == '$')) i++
                    out.add(Token('i', code.substring(start, i)))
                }
                c.isDigit() -> {
                    while (i < n && (code[i].isLetterOrDigit() || code[i] == '.' || code[i] == '_')) i++
                    out.add(Token('v', code.substring(start, i)))
                }
                c == '/' && lastSignificant().let { p ->
                    p == null || (p.kind == 'p' && p.text !in setOf(")", "]", "}")) ||
                        (p.kind == 'i' && p.text in setOf("return", "typeof", "case", "in", "of", "void", "yield", "await", "delete", "throw", "new", "else", "do"))
                } -> {
                    i++
                    var inClass = false
                    while (i < n && code[i] != '\n') {
                        val d = code[i]
                        if (d == '\\') { i += 2; continue }
                        if (d == '[') inClass = true else if (d == ']') inClass = false
                        else if (d == '/' && !inClass) break
                        i++
                    }
                    i = minOf(i + 1, n)
                    while (i < n && code[i].isLetter()) i++
                    out.add(Token('v', code.substring(start, i)))
                }
                else -> {
                    val p = PUNCT.firstOrNull { code.startsWith(it, i) } ?: c.toString()
                    i += p.length
                    out.add(Token('p', p))
                }
            }
        }
        return out
    }
}
