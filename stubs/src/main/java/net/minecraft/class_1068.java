// Stand-in for Minecraft's DefaultSkinHelper, written for this project.
package net.minecraft;

import java.util.UUID;

public class class_1068 {
    /** Half of all players, by the hash of their UUID, have the slim model. */
    public static String method_4647(UUID uuid) {
        return (uuid.hashCode() & 1) == 1 ? "slim" : "default";
    }
}
