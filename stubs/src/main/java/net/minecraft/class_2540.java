// Stand-in for Minecraft's PacketByteBuf (class_2540): a byte buffer for particle parameters.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_2540 {
    private ByteBuffer buffer = ByteBuffer.allocate(64);
    private int readIndex;

    public class_2540 writeFloat(float value) {
        if (buffer.remaining() < 4) {
            ByteBuffer bigger = ByteBuffer.allocate(buffer.capacity() * 2);
            buffer.flip();
            bigger.put(buffer);
            buffer = bigger;
        }
        buffer.putFloat(value);
        return this;
    }

    public float readFloat() {
        // Reading past what was written gives 0 here, where Netty's buffer throws.
        float value = buffer.getFloat(readIndex);
        readIndex += 4;
        return value;
    }
}
