/*
 * Pretty-print writer that tracks an indent depth; newLine writes a line break and then one
 * configured indent string per level, while indent and outdent change the depth.
 */
package unnamed;

import kotlinx.serialization.json.Json;

public final class IndentedLineWriter extends IndentWriterBase {
    public final Json json;
    public int indentLevel;

    public IndentedLineWriter(IndentWriter indentWriter, Json jsonCodec) {
        super(indentWriter);
        this.json = jsonCodec;
    }

    @Override
    public void indent() {
        // Marks the next endLine to write nothing, so an endLine right after indent produces no
        // line break.
        this.suppressNewLine = true;
        this.indentLevel++;
    }

    @Override
    public void newLine() {
        this.suppressNewLine = false;
        IndentWriter indentWriter = (IndentWriter) this.writer;
        indentWriter.write("\n");
        int levels = this.indentLevel;
        for (int n = 0; n < levels; n++) {
            String indent = this.json.configuration.prettyPrintIndent;
            indentWriter.write(indent);
        }
    }

    @Override
    public void endLine() {
        // A skipped endLine clears the mark, so only one endLine is swallowed.
        if (this.suppressNewLine) {
            this.suppressNewLine = false;
        } else {
            newLine();
        }
    }

    @Override
    public void space() {
        writeChar(' ');
    }

    @Override
    public void outdent() {
        this.indentLevel--;
    }
}
