/*
 * Turns each typed field write into the matching call on the ParseException2 output. The
 * constructor links the output back to this writer through output.writer, and writeMessageField
 * relies on that link so the nested schema writes through the same writer. Integers pass through
 * the signed encoders before the varint writes, and doubles and floats go out as their raw bits in
 * fixed-width fields.
 */
package app.cast.tvmessaging;

import java.nio.charset.Charset;
import java.util.Objects;

public final class FieldWriter implements ProtoWriter {
  public final ParseException2 output;

  public FieldWriter(ParseException2 output) {
    Charset charset = Charsets.DEFAULT_CHARSET;
    this.output = output;
    // This link must exist before any writeMessageField call, because that method hands
    // output.writer to the schema.
    output.writer = this;
  }

  public final void writeInt64(int tag, long value) throws ParseException2.WriteException {
    output.writeVarint64(tag, ParseException2.encodeSigned64(value));
  }

  public final void writeInt32(int tag, int value) {
    output.writeVarint32(tag, ParseException2.encodeSigned32(value));
  }

  public final void writeGroup(int tag, Object value, SchemaHandler schema) throws ParseException2.WriteException {
    output.writeMessageWithSchema(tag, (MessageAccessor) value, schema);
  }

  public final void writeDouble(int tag, double value) throws ParseException2.WriteException {
    ParseException2 output = this.output;
    Objects.requireNonNull(output);
    // Raw bits keep each NaN payload as it is instead of collapsing it to one canonical NaN.
    output.writeFixed64(tag, Double.doubleToRawLongBits(value));
  }

  public final void writeFloat(int tag, float value) throws ParseException2.WriteException {
    ParseException2 output = this.output;
    Objects.requireNonNull(output);
    output.writeFixed32(tag, Float.floatToRawIntBits(value));
  }

  public final void writeMessage(int tag, Object value) throws ParseException2.WriteException {
    // A Reader goes to writeBytes; any other value must be a MessageAccessor or the cast throws
    // ClassCastException.
    if (value instanceof Reader) {
      output.writeBytes(tag, (Reader) value);
      return;
    }
    output.writeMessage(tag, (MessageAccessor) value);
  }

  public final void writeMessageField(int tag, Object value, SchemaHandler schema) throws ParseException2.WriteException {
    ParseException2 output = this.output;
    // Wire types 3 and 4 open and close the field.
    output.writeTag(tag, 3);
    // The body sits between the start and end group tags with no length prefix, so a reader finds
    // where it ends from the closing tag.
    schema.writeTo((MessageAccessor) value, output.writer);
    output.writeTag(tag, 4);
  }
}
