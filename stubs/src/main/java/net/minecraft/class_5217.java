// Stand-in for Minecraft's WorldProperties, written for this project.
package net.minecraft;

public class class_5217 {
    public boolean hardcore;

    public boolean method_152() {
        return hardcore;
    }
}
