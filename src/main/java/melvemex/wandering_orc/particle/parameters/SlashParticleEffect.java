/*
 * Holds a slash particle's scale, pitch, yaw and roll and converts them to and from three forms:
 * space-separated text read through a StringReader, a binary buffer, and a Codec with named
 * fields. The buffer writer and reader handle the four floats by position in the order scale,
 * pitch, yaw, roll, so both must change together.
 */
package melvemex.wandering_orc.particle.parameters;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Locale;

import melvemex.wandering_orc.particle.ModParticles;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2540;
import net.minecraft.class_7923;

public class SlashParticleEffect implements class_2394 {
  public static final class_2394.class_2395<SlashParticleEffect> PARAMETERS_FACTORY = new class_2394.class_2395<>() {
    @Override
    public SlashParticleEffect method_10296(
      class_2396<SlashParticleEffect> particleType,
      StringReader stringReader
    ) throws CommandSyntaxException {
      // Each value must follow one space; a missing space or a non-numeric token throws
      // CommandSyntaxException, so input " 1 0 90 0" gives scale 1, pitch 0, yaw 90, roll 0.
      stringReader.expect(' ');
      float scale = stringReader.readFloat();
      stringReader.expect(' ');
      float pitch = stringReader.readFloat();
      stringReader.expect(' ');
      float yaw = stringReader.readFloat();
      stringReader.expect(' ');
      float roll = stringReader.readFloat();
      return new SlashParticleEffect(scale, pitch, yaw, roll);
    }

    @Override
    public SlashParticleEffect method_10297(
      class_2396<SlashParticleEffect> type,
      class_2540 buf
    ) {
      // Java evaluates arguments left to right, so the four reads land in scale, pitch, yaw, roll,
      // matching the write order in method_10294.
      return new SlashParticleEffect(
        buf.readFloat(),
        buf.readFloat(),
        buf.readFloat(),
        buf.readFloat()
      );
    }
  };

  private final float pitch;
  private final float yaw;
  private final float roll;
  private final float scale;

  /**
   * Parameter order, with scale first, differs from field order; the Codec's
   * SlashParticleEffect::new depends on it.
   */
  public SlashParticleEffect(float scale, float pitch, float yaw, float roll) {
    this.scale = scale;
    this.pitch = pitch;
    this.yaw = yaw;
    this.roll = roll;
  }

  @Override
  public class_2396<SlashParticleEffect> method_10295() {
    return ModParticles.SLASH_TYPE;
  }

  @Override
  public void method_10294(class_2540 buf) {
    buf.writeFloat(this.scale);
    buf.writeFloat(this.pitch);
    buf.writeFloat(this.yaw);
    buf.writeFloat(this.roll);
  }

  @Override
  public String method_10293() {
    // Locale.ROOT keeps '.' as the decimal separator whatever the default locale, and %.2f rounds,
    // so a scale of 1.256 prints as 1.26.
    return String.format(
      Locale.ROOT,
      "%s %.2f %.2f %.2f %.2f",
      class_7923.field_41180.method_29113(this.method_10295()),
      this.scale, this.pitch, this.yaw, this.roll
    );
  }

  public float getScale() {
    return scale;
  }

  public float getPitch() {
    return pitch;
  }

  public float getYaw() {
    return yaw;
  }

  public float getRoll() {
    return roll;
  }

  public static Codec<SlashParticleEffect> CODEC(class_2396<SlashParticleEffect> particleTypes) {
    // The grouped fields feed the constructor by position, so their order must stay scale, pitch,
    // yaw, roll.
    return RecordCodecBuilder.create((codecBuilder) -> codecBuilder.group(
      Codec.FLOAT.fieldOf("scale").forGetter(SlashParticleEffect::getScale),
      Codec.FLOAT.fieldOf("pitch").forGetter(SlashParticleEffect::getPitch),
      Codec.FLOAT.fieldOf("yaw").forGetter(SlashParticleEffect::getYaw),
      Codec.FLOAT.fieldOf("roll").forGetter(SlashParticleEffect::getRoll)
    ).apply(codecBuilder, SlashParticleEffect::new));
  }
}
