package qualatra.K8;

import java.io.OutputStream;
import java.util.LinkedList;

/**
 * Helper class that offers similar functionality to that of {@link java.io.ByteArrayOutputStream}
 * (less some methods), but instead of one large buffer that needs to be resized, uses an expanding
 * list of smaller buffers (one per segment).
 */
public final class ByteArrayBuilder extends OutputStream
{
    public final static byte[] NO_BYTES = new byte[0];

    private final static int DEFAULT_BLOCK_ARRAY_SIZE = 500;

    /* Buffer recycling separated out */
    public final com.fasterxml.jackson.core.util.BufferRecycler _bufferRecycler;

    /* First, intermediate buffers: */
    public final LinkedList<byte[]> _pastBlocks = new LinkedList<byte[]>();

    /**
     * Number of bytes within all previously allocated byte buffer
     * segments (which are stored in _pastBlocks)
     */
    public int _pastLen;

    /**
     * Block currently being filled
     */
    public byte[] _currBlock;

    /**
     * Write position within the current block
     */
    public int _currBlockPtr;

    public ByteArrayBuilder () {
        this(null);
    }

    public ByteArrayBuilder(int firstBlockSize) {
        this(null, firstBlockSize);
    }

    public ByteArrayBuilder(com.fasterxml.jackson.core.util.BufferRecycler bufferRecycler) {
        this(bufferRecycler, DEFAULT_BLOCK_ARRAY_SIZE);
    }

    public ByteArrayBuilder(com.fasterxml.jackson.core.util.BufferRecycler bufferRecycler, int firstBlockSize)
    {
        _bufferRecycler = bufferRecycler;
        // With a recycler, the first block comes from allocByteBuffer(2) and firstBlockSize is ignored.
        _currBlock =  (_bufferRecycler == null) ? new byte[firstBlockSize] : bufferRecycler.allocByteBuffer(2);
    }
    @Override
    public void write(byte[] data) {
        write(data, 0, data.length);
    }

    @Override
    public void close() {
    
    }
    /**
     * Fills the rest of the current block, then starts new segments until all len bytes are
     * copied. A len of 0 returns without allocating a new block.
     */
    @Override
    public void write(byte[] data, int off, int len)
    {
        while (true) {
            int amount = Math.min(_currBlock.length - _currBlockPtr, len);
            if (amount > 0) {
                System.arraycopy(data, off, _currBlock, _currBlockPtr, amount);
                off += amount;
                _currBlockPtr += amount;
                len -= amount;
            }
            if (len <= 0) {
                return;
            }
            startNewSegment();
        }
    }

    @Override
    public void write(int b) {
        writeByte(b);
    }

    @Override
    public void flush() {
    
    }

    public void writeByte(int b)
    {
        if (_currBlockPtr >= _currBlock.length) {
            startNewSegment();
        }
        _currBlock[_currBlockPtr++] = (byte) b;
    }

    public void writeMedium(int value)
    {
        // The fast path needs three free bytes in the current block. Otherwise writeByte lets the
        // value span two blocks. Bytes go most significant first: 0x123456 gives 0x12, 0x34, 0x56.
        if ((_currBlockPtr + 2) < _currBlock.length) {
            _currBlock[_currBlockPtr++] = (byte) (value >> 16);
            _currBlock[_currBlockPtr++] = (byte) (value >> 8);
            _currBlock[_currBlockPtr++] = (byte) value;
        } else {
            writeByte(value >> 16);
            writeByte(value >> 8);
            writeByte(value);
        }
    }

    public void writeShort(int s)
    {
        // The fast path needs two free bytes. Otherwise the value is split across blocks. The high
        // byte goes first: 0x1234 gives 0x12, 0x34.
        if ((_currBlockPtr + 1) < _currBlock.length) {
            _currBlock[_currBlockPtr++] = (byte) (s >> 8);
            _currBlock[_currBlockPtr++] = (byte) s;
        } else {
            writeByte(s >> 8);
            writeByte(s);
        }
    }

    public byte[] toByteArray()
    {
        int totalLen = _pastLen + _currBlockPtr;

        // Returns the shared NO_BYTES array, so callers must not write into the result.
        if (totalLen == 0) { // quick check: nothing aggregated?
            return NO_BYTES;
        }

        byte[] result = new byte[totalLen];
        int offset = 0;

        for (byte[] block : _pastBlocks) {
            int len = block.length;
            System.arraycopy(block, 0, result, offset, len);
            offset += len;
        }
        System.arraycopy(_currBlock, 0, result, offset, _currBlockPtr);
        offset += _currBlockPtr;

        if (offset != totalLen) { // just a sanity check
            throw new RuntimeException("Internal error: total len assumed to be "+totalLen+", copied "+offset+" bytes");
        }
        if (!_pastBlocks.isEmpty()) {
            reset();
        }

        return result;
    }

    /**
     * The current block is kept for reuse; only the write position, the past length and the past
     * segments are cleared.
     */
    public void reset()
    {
        _pastLen = 0;
        _currBlockPtr = 0;

        if (!_pastBlocks.isEmpty()) {
            _pastBlocks.clear();
        }
    }

    public final void startNewSegment()
    {
        // Counts the whole block as written. This holds because write and writeByte only start a
        // segment once the current block is full.
        _pastLen += _currBlock.length;

        // Next block is half the size written so far, between 1000 and 262144 bytes
        int newSize = Math.max((_pastLen >> 1), 1000);
        // For example, with 500 bytes in past blocks the size is max(250, 1000) = 1000. With
        // 600000 bytes it would be 300000, capped to 262144.
        if (newSize > 262144) {
            newSize = 262144;
        }
        _pastBlocks.add(_currBlock);
        _currBlock = new byte[newSize];
        _currBlockPtr = 0;
    }
}
