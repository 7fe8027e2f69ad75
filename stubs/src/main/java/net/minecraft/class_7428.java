// Stand-in for Minecraft's PlayerPublicKey (chat signing), written for this project: offline players have none.
package net.minecraft;

public class class_7428 {
}
