// Stand-in for one of Minecraft's Enchantment kinds (registered once as minecraft:mending), written for this project.
package net.minecraft;

public class class_1909 extends class_1887 {
}
