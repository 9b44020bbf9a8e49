/*
 * Base for tables read from a ByteBuffer: buffer and position locate the table, and size bounds
 * the slots that __offset reads as 16-bit values. Constructing any instance first ensures
 * Host.instance exists.
 */
package buffers;

import helpers.Host;

import java.nio.ByteBuffer;

public abstract class ByteBufferTable {
    public int start;
    public ByteBuffer buffer;
    public int position;
    public int size;

    public ByteBufferTable() {
        if (Host.instance == null) {
            Host.instance = new Host();
        }
    }

    // 0 when the slot lies beyond the stored size
    public final int __offset(int i) {
        return (i < this.size ? this.buffer.getShort(this.position + i) : 0);
    }
}
