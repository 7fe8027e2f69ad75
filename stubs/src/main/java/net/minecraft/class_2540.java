// Stand-in for Minecraft's PacketByteBuf, written for this project.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_2540 {
    public final ByteBuf parent;

    public class_2540(ByteBuf parent) {
        this.parent = parent;
    }
}
