/*
 * Compresses written bytes with a Deflater and puts the output into a buffered wrapper around the
 * target sink. write feeds each source segment to the deflater and calls deflate to drain its
 * output. flush does a sync flush, so all data written so far can be decoded. close finishes the
 * stream, ends the deflater and closes the sink. The deflater must not be used elsewhere while
 * this sink owns it.
 */
package unnamed;

import java.util.zip.Deflater;

public final class DeflaterSink implements DataSink {
    public boolean closed;
    public final BufferedDataSink sink;
    public final Deflater deflater;

    public DeflaterSink(DataSink dataSink, Deflater deflater) {
        BufferedDataSink bufferedSink = OkHttpLogger.buffer(dataSink);
        if (deflater == null) {
            throw new IllegalArgumentException("inflater == null");
        }
        this.sink = bufferedSink;
        this.deflater = deflater;
    }

    @Override
    public final void write(SegmentBuffer source, long byteCount) {
        // Rejects a byteCount that is negative or larger than the bytes in source.
        IoUtil.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0L) {
            BufferSegment head = source.head;
            // Takes at most the unread part of the head segment. For example, with byteCount 5000
            // and a head segment at pos 0, limit 2048, this pass compresses 2048 bytes and later
            // passes handle the remaining 2952.
            int toDeflate = (int) Math.min(byteCount, head.limit - head.pos);
            this.deflater.setInput(head.data, head.pos, toDeflate);
            // The deflater holds a reference to head.data. Output is drained until the deflater
            // needs input again, so the segment is fully read before pos moves and the segment is
            // recycled.
            this.deflate(false);
            long size = source.size;
            long consumed = toDeflate;
            source.size = size - consumed;
            head.pos += toDeflate;
            // A fully read head segment is unlinked and returned to the pool.
            if (head.pos == head.limit) {
                source.head = head.pop();
                SegmentPool.recycle(head);
            }
            byteCount -= consumed;
        }
    }

    /**
     * Writes compressed output into the free space of the tail segment and loops until a call
     * produces no bytes while the deflater asks for more input.
     */
    public final void deflate(boolean syncFlush) {
        SegmentBuffer buffer = this.sink.buffer();

        while (true) {
            BufferSegment segment = buffer.writableSegment(1);
            int deflated;
            if (syncFlush) {
                Deflater deflater = this.deflater;
                byte[] data = segment.data;
                int limit = segment.limit;
                // 2048 - limit is the room left in the segment. For example, at limit 1500 the
                // deflater may write up to 548 bytes.
                deflated = deflater.deflate(data, limit, 2048 - limit, Deflater.SYNC_FLUSH);
            } else {
                Deflater deflater = this.deflater;
                byte[] data = segment.data;
                int limit = segment.limit;
                deflated = deflater.deflate(data, limit, 2048 - limit);
            }

            if (deflated > 0) {
                segment.limit += deflated;
                buffer.size += deflated;
                // Passes full segments on to the wrapped sink so the buffer stays small.
                this.sink.emitCompleteSegments();
            } else if (this.deflater.needsInput()) {
                // If the segment taken for output received no bytes, it is removed and recycled,
                // so no empty segment is left in the buffer.
                if (segment.pos == segment.limit) {
                    buffer.head = segment.pop();
                    SegmentPool.recycle(segment);
                }

                return;
            }
        }
    }

    @Override
    public final void flush() {
        this.deflate(true);
        this.sink.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final void close() {
        // The closed guard makes a second call to close do nothing.
        if (!this.closed) {
            // All three cleanup steps run even if an earlier one throws. Only the first throwable
            // is kept and rethrown.
            Throwable thrown = null;

            try {
                this.deflater.finish();
                this.deflate(false);
            } catch (Throwable e) {
                thrown = e;
            }

            try {
                this.deflater.end();
            } catch (Throwable e) {
                if (thrown == null) {
                    thrown = e;
                }
            }

            try {
                this.sink.close();
            } catch (Throwable e) {
                if (thrown == null) {
                    thrown = e;
                }
            }

            // The sink is marked closed before any rethrow, so a close that failed is not
            // attempted again.
            this.closed = true;
            if (thrown != null) {
                IoUtil.sneakyRethrow(thrown);
                throw null;
            }

        }
    }

    @Override
    public final String toString() {
        return DebugLog.newBuilder("DeflaterSink(").append(this.sink).append(")").toString();
    }
}
