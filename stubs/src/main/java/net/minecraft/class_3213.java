// Stand-in for Minecraft's ServerBossBar (class_3213): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

public class class_3213 extends class_1259 {
    public void method_14088(class_3222 a) {  } // addPlayer
    public void method_14089(class_3222 a) {  } // removePlayer
    public void method_14091(boolean a) {  } // setVisible
    public void method_14094() {  } // clearPlayers
}
