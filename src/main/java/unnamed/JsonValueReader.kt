/*
 * One step of a deep-recursive JSON read dispatches on the next peeked token. Tokens 1 and 0 go to
 * readValue with true or false, 6 to readObject, and 8 to readArray. Any other token goes through
 * lexer.fail. Only readObject receives the recursive scope.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

internal class JsonValueReader(
    private val reader: JsonValueReader2
) : suspend DeepRecursiveScope<Unit, JsonElement>.(Unit) -> JsonElement {
    override suspend fun invoke(scope: DeepRecursiveScope<Unit, JsonElement>, unit: Unit): JsonElement {
        val lexer = reader.lexer as JsonReader
        val peek: Byte = lexer.peekNextToken()
        if (peek == 1.toByte()) {
            return reader.readValue(true)
        }
        if (peek == 0.toByte()) {
            return reader.readValue(false)
        }
        if (peek != 6.toByte()) {
            if (peek != 8.toByte()) {
                lexer.fail("Can't begin reading element, unexpected token")
            }
            return reader.readArray()
        }
        return reader.readObject(scope)
    }
}
