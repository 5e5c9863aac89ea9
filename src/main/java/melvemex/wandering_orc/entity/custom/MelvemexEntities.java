/*
 * Serves as a shared base for this mod's creatures. On top of class_1429 it adds synchronized
 * state, frontal blocking, spawn rules and melee attacks with extra damage. Flags and speeds that
 * the client reads are tracked keys registered in method_5693, while shield, dodge and leader
 * state live in plain fields. Each server tick mirrors the "staying" marker into STAYING and
 * STAY_POS, and pushes movement speeds into tracked keys when they change enough; OgreEntity's
 * animation predicate then reads those keys. The value class_2338.field_10980 means "no stay
 * position" throughout ticking, saving, loading and getStayPosition.
 */
package melvemex.wandering_orc.entity.custom;

import java.util.List;
import java.util.Optional;

import melvemex.wandering_orc.util.config.GeneralConfig;

import net.minecraft.class_1266;
import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1429;
import net.minecraft.class_1890;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2874;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class MelvemexEntities extends class_1429{
    /**
     * Held only in memory: method_5652 and method_5749 here neither write nor read it, and only
     * setLeader assigns it.
     */
    private class_1309 leader;
    protected MelvemexEntities(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }
    /**
     * Last values written to SPEED, SIDEWAY_SPEED and BACKWARD_SPEED; method_5773 compares fresh
     * readings against these.
     */
    private float lastSyncedSpeed = 0.0f;
    private float lastSyncSideSpeed = 0.0f;
    private float lastSyncBackwardSpeed = 0.0f;
    private int syncTimer = 0;
    /**
     * Each key is created against MelvemexEntities.class, so subclasses share them and register
     * their own extra keys separately, as OgreEntity does with ATKTIMING.
     */
    public static final class_2940<Boolean> EYE_BLINK = class_2945.method_12791(MelvemexEntities.class, class_2943.field_13323);
     public static final class_2940<Float> SPEED = class_2945.method_12791(MelvemexEntities.class, class_2943.field_13320);
    public static final class_2940<Float> SIDEWAY_SPEED = class_2945.method_12791(MelvemexEntities.class, class_2943.field_13320);
    public static final class_2940<Float> BACKWARD_SPEED = class_2945.method_12791(MelvemexEntities.class, class_2943.field_13320);
    public static final class_2940<Boolean> FOLLOW_LEAD = class_2945.method_12791(MelvemexEntities.class, class_2943.field_13323);
    public static final class_2940<Boolean> STAYING = class_2945.method_12791(MelvemexEntities.class, class_2943.field_13323);
    /**
     * Holds class_2338.field_10980 when no stay position is set, so a real position equal to that
     * value cannot be told apart from none.
     */
    public static final class_2940<class_2338> STAY_POS = class_2945.method_12791(MelvemexEntities.class, class_2943.field_13324);
    public static final class_2940<Integer> VARIANT = class_2945.method_12791(MelvemexEntities.class, class_2943.field_13327);
    public static final class_2940<Boolean> STOP_ANIMATION = class_2945.method_12791(MelvemexEntities.class, class_2943.field_13323);
    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(EYE_BLINK, false);
        this.field_6011.method_12784(FOLLOW_LEAD, false);
        this.field_6011.method_12784(STAYING, false);
        this.field_6011.method_12784(STOP_ANIMATION, false);
        this.field_6011.method_12784(STAY_POS, class_2338.field_10980);
        this.field_6011.method_12784(SPEED, 0.0f);
        this.field_6011.method_12784(SIDEWAY_SPEED, 0.0f);
        this.field_6011.method_12784(BACKWARD_SPEED, 0.0f);
        this.field_6011.method_12784(VARIANT, 0);
    }

    /**
     * Plain fields, not tracked keys, and not saved by method_5652.
     */
    private boolean isShielding = false;
    private boolean isAbsoluteShielding = false;

    public boolean isAbsoluteShielding() {
        return isAbsoluteShielding;
    }

    public void setAbsoluteShielding(boolean absoluteShielding) {
        isAbsoluteShielding = absoluteShielding;
    }

    public boolean isShielding() {
        return isShielding;
    }

    public void setShielding(boolean shielding) {
        isShielding = shielding;
    }

    private boolean isDodging = false;

    public boolean isDodging() {
        return isDodging;
    }

    public void setDodging(boolean dodging) {
        isDodging = dodging;
    }

    public boolean isFollowLead(){
        return this.field_6011.method_12789(FOLLOW_LEAD);
    }

    public void setFollowLead(boolean follow){
        this.field_6011.method_12778(FOLLOW_LEAD, follow);
    }

    public boolean isStaying(){
        return this.field_6011.method_12789(STAYING);
    }

    public void setStaying(boolean staying){
        this.field_6011.method_12778(STAYING, staying);
    }

    public boolean isStopAnimation() {
        return this.field_6011.method_12789(STOP_ANIMATION);
    }

    public void setStopAnimation(boolean stopAnimation) {
        this.field_6011.method_12778(STOP_ANIMATION, stopAnimation);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Both conditions must hold to block: absolute shielding on and the source in front;
        // isShielding alone has no effect on damage here.
        if(this.isAbsoluteShielding() & isAttackFromFront(source)){
            this.method_5783(class_3417.field_15150, 1, 1);
            // 格挡时返回false表示未受到任何伤害
            return false;
        }
        // Dodging rejects every source regardless of direction; it is tested after the shield
        // check, so a blocked frontal hit still plays the block sound.
        if (this.isDodging()){
            return false;
        }
        // 不满足格挡条件则调用原版伤害逻辑
        return super.method_5643(source, amount);
    }
    /**
     * Takes the position of method_5529's entity first, else method_5526's, then takes the dot
     * product of the normalized direction toward it with the normalized facing vector. Example:
     * facing (0,0,1) with the attacker straight ahead gives 1, so front; exactly to the side gives
     * 0 and behind gives -1, both not front. Full 3D vectors are used, so height difference counts
     * too.
     */
    private boolean isAttackFromFront(class_1282 source) {
        class_243 attackPos = null;
        // 直接攻击：获取攻击者坐标
        if (source.method_5529() != null) {
            attackPos = source.method_5529().method_19538();
        } else if (source.method_5526() instanceof class_1297) {
            attackPos = source.method_5526().method_19538();
        } else {
            // 非实体攻击，默认不触发格挡
            return false;
        }
        // 计算攻击方向向量（攻击点 - 实体当前位置）
        class_243 attackDirection = attackPos.method_1020(this.method_19538()).method_1029();
        // 获取实体的朝向向量（forward）
        class_243 forward = this.method_5828(1.0F).method_1029();
        // 计算点积：dot > 0 表示攻击方向在前方（夹角 < 90°）
        double dotProduct = forward.method_1026(attackDirection);
        // 前方判定条件：点积 > 0（等效于夹角小于 90°）
        return dotProduct > 0.0;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Only the server side (method_8608 false) drives STAYING and STAY_POS; clients get them
        // through the tracked keys.
        if (!this.method_37908().method_8608()){

            if (this.method_5752().contains("staying")){
                // Acts only on the transition into staying, so the position is captured once, not
                // every tick.
                if (!this.isStaying()){
                    this.setStaying(true);
                    // Keeps a position already loaded by method_5749; only the sentinel is
                    // replaced by the current position from method_24515.
                    if (this.field_6011.method_12789(STAY_POS).equals(class_2338.field_10980)){
                        this.field_6011.method_12778(STAY_POS, this.method_24515());
                    }
                }
            }else {
                // When the marker is gone, staying ends and the position returns to the sentinel,
                // so getStayPosition then returns empty.
                if (this.isStaying()){
                    this.setStaying(false);
                    this.field_6011.method_12778(STAY_POS, class_2338.field_10980);
                }
            }
        }

        if (!this.method_37908().method_8608()) {
            if (syncTimer-- <= 0) {
                // 检查速度变化
                double speed = this.method_5962().method_6242();
                double sideways = this.field_6212;
                double backward = this.field_6250;
                // 仅当数值显著变化时同步（避免微小浮动频繁发包）
                if (Math.abs(speed - lastSyncedSpeed) > 0.01f) {
                    this.setMovementSpeedForClient((float)speed);
                    lastSyncedSpeed = (float)speed;
                }
                if (Math.abs(sideways - lastSyncSideSpeed) > 0.01f) {
                    this.setSidewaysSpeedForClient((float)sideways);
                    lastSyncSideSpeed = (float)sideways;
                }
                if (Math.abs(backward - lastSyncBackwardSpeed) > 0.01f) {
                    this.setBackwardSpeedForClient((float)backward);
                    lastSyncBackwardSpeed = (float)backward;
                }
            }
        }
    }

    @Override
    public @Nullable class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // Clears any stay position before the inherited initialization, so getStayPosition starts
        // out empty.
        this.field_6011.method_12778(STAY_POS, class_2338.field_10980);
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    public void setMovementSpeedForClient(float speed) {
        this.field_6011.method_12778(SPEED, speed);
    }
    public void setSidewaysSpeedForClient(float sidewaysSpeed) {
        this.field_6011.method_12778(SIDEWAY_SPEED, sidewaysSpeed);
    }

    public void setBackwardSpeedForClient(float backwardSpeed) {
        this.field_6011.method_12778(BACKWARD_SPEED, backwardSpeed);
    }

    public boolean isBlink(){
        return this.field_6011.method_12789(EYE_BLINK);
    }

    public void setBlink(boolean blink){
        this.field_6011.method_12778(EYE_BLINK, blink);
    }

    public class_1309 getLeader() {
        return leader;
    }

    public void setLeader(class_1309 leader) {
        this.leader = leader;
    }

    @Override
    public int method_5970() {
        return 240;
    }

    /**
     * Checks run in order. Spawn reason field_16469 passes at once. Otherwise the block below pos
     * must accept this type, a roll from method_43057 must be below
     * GeneralConfig.naturalMobSpawnRate, and method_30271 must be an exact multiple of 800.
     * Example: with rate 0.3, a roll of 0.25 passes and then 1600 succeeds while 1601 fails; a
     * roll of 0.4 fails before the time is read.
     */
    public static boolean canMobSpawnWithRate(class_1299<? extends class_1308> type, class_1936 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {

        // 该生成原因直接允许生成
        if (spawnReason == class_3730.field_16469){
            return true;
        }

        // 检查脚下方块是否允许该实体生成
        class_2338 blockPos = pos.method_10074();
        if (!world.method_8320(blockPos).method_26170(world, blockPos, type)) {
            return false;
        }

        // 概率判定（由配置的生成概率决定）

        if (random.method_43057() < GeneralConfig.naturalMobSpawnRate) {

            // 时间条件：仅在时间为800的整数倍时生成
            if (world.method_30271() % 800 == 0) {
                return true;
            } else {
                return false;
            }

        }else {
            return false;
        }
    }

    /**
     * Returns true only if all three light tests pass, drawing from random up to twice: once for
     * the sky-light threshold and once in method_35008.
     */
    public static boolean isSpawnDark(class_5425 world, class_2338 pos, class_5819 random) {

        // 光照等级判定：
        // 如果当前位置的天空光等级 > 随机阈值（0~31），则不允许生成
        if (world.method_8314(class_1944.field_9284, pos) > random.method_43048(32)) {
            return false;
        }

        // 维度方块光照上限：
        // 若上限不足15，则本地方块光不得超过该上限
        class_2874 dimensionType = world.method_8597();
        int blockLightLimit = dimensionType.method_44223();
        if (blockLightLimit < 15) {
            if (world.method_8314(class_1944.field_9282, pos) > blockLightLimit) {
                return false;
            }
        }

        // 雷暴时按降低的亮度计算光照，再与维度的怪物生成光照测试比较
        int lightLevel = world.method_8410().method_8546() ? world.method_22346(pos, 10) : world.method_22339(pos);
        return lightLevel <= dimensionType.method_44222().method_35008(random);
    }


    public static boolean canSpawnInDark(class_1299<? extends MelvemexEntities> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        // The && chain short-circuits: at difficulty field_5801 neither isSpawnDark nor
        // method_20636 runs, so no random values are drawn.
        return world.method_8407() != class_1267.field_5801 && isSpawnDark(world, pos, random) && method_20636(type, world, spawnReason, pos, random);
    }

    /**
     * Only the attribute damage is multiplied; the method_8218 bonus is added afterwards unscaled.
     * Example: attribute 10 times 1.5 gives 15, plus a bonus of 2 gives 17; a multiplier of 0
     * leaves only the bonus.
     */
    public boolean tryAttackwithBonusMultiplier(class_1297 target ,float damageMultiplier){
        float damage = (float) this.method_26825(class_5134.field_23721) * damageMultiplier;
        float knockback = (float) method_26825(class_5134.field_23722);

        if (target instanceof class_1309 livingTarget) {
            damage += class_1890.method_8218(method_6047(), livingTarget.method_6046());
            knockback += class_1890.method_8205(this);
        }

        // 附魔效果（燃烧）
        int fireAspectLevel = class_1890.method_8199(this);
        if (fireAspectLevel > 0) {
            // Fire is set before the damage call, so it applies even when method_5643 returns
            // false. Example: level 2 passes 8.
            target.method_5639(fireAspectLevel * 4);
        }

        boolean attacked = target.method_5643(method_48923().method_48812(this), damage);
        // Knockback and the follow-up calls happen only if method_5643 accepted the hit. Knockback
        // applies only to class_1309 targets with a positive value, at half strength along this
        // entity's yaw. After that, this entity's own velocity is scaled by 0.6 on the first and
        // third axes.
        if (attacked) {
            // 击退效果
            if (knockback > 0 && target instanceof class_1309) {
                ((class_1309)target).method_6005(knockback * 0.5F, class_3532.method_15374(method_36454() * class_3532.field_29847), -class_3532.method_15362(method_36454() * class_3532.field_29847));
                method_18799(method_18798().method_18805(0.6, 1.0, 0.6));
            }

            // 触发附魔处理并记录攻击目标
            method_5723(this, target);
            method_6114(target);
        }
        return attacked;
    }

    /**
     * Same steps as tryAttackwithBonusMultiplier, but the extra amount is added: attribute 10 plus
     * bonusDamage 3 gives 13 before the enchantment bonus.
     */
    public boolean tryAttackwithBonusPlus(class_1297 target ,float bonusDamage){
        float damage = (float) this.method_26825(class_5134.field_23721) + bonusDamage;
        float knockback = (float) method_26825(class_5134.field_23722);

        if (target instanceof class_1309 livingTarget) {
            damage += class_1890.method_8218(method_6047(), livingTarget.method_6046());
            knockback += class_1890.method_8205(this);
        }

        // 附魔效果（燃烧）
        int fireAspectLevel = class_1890.method_8199(this);
        if (fireAspectLevel > 0) {
            target.method_5639(fireAspectLevel * 4);
        }

        boolean attacked = target.method_5643(method_48923().method_48812(this), damage);
        if (attacked) {
            // 击退效果
            if (knockback > 0 && target instanceof class_1309) {
                ((class_1309)target).method_6005(knockback * 0.5F, class_3532.method_15374(method_36454() * class_3532.field_29847), -class_3532.method_15362(method_36454() * class_3532.field_29847));
                method_18799(method_18798().method_18805(0.6, 1.0, 0.6));
            }

            // 触发附魔处理并记录攻击目标
            method_5723(this, target);
            method_6114(target);
        }
        return attacked;
    }

    private boolean isBeingTargeted(class_1308 mob) {
        // 获取周围10格内以该生物为目标的所有生物
        List<class_1309> nearbyEntities = mob.method_37908().method_8390(
                class_1309.class,
                mob.method_5829().method_1014(10D),
                entity -> entity instanceof class_1308 && ((class_1308) entity).method_5968() == mob
        );
        return !nearbyEntities.isEmpty();
    }

    @Override
    protected boolean method_23734() {
        return true;
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }


    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Variant and followLead are written on every save; stayPos is written as a three-int
        // array only when it is not the sentinel.
        nbt.method_10569("Variant", this.field_6011.method_12789(VARIANT));
        nbt.method_10556("followLead", this.isFollowLead());

        if (!this.field_6011.method_12789(STAY_POS).equals(class_2338.field_10980)){
            class_2338 stayPos = this.field_6011.method_12789(STAY_POS);
            nbt.method_10539("stayPos", new int[]{stayPos.method_10263(), stayPos.method_10264(), stayPos.method_10260()});
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Saves without Variant keep the default 0.
        if (nbt.method_10545("Variant")) {
            this.field_6011.method_12778(VARIANT, nbt.method_10550("Variant"));
        }

        this.setFollowLead(nbt.method_10577("followLead"));

        // An array whose length is not 3 leaves STAY_POS unchanged. Example: [10, 64, -5] restores
        // that position, and method_5773 keeps it when staying starts.
        int[] posArray = nbt.method_10561("stayPos");
        if (posArray.length == 3) {
            this.field_6011.method_12778(STAY_POS, new class_2338(posArray[0], posArray[1], posArray[2]));
        }
    }

    public Optional<class_2338> getStayPosition(){
        class_2338 pos = this.field_6011.method_12789(STAY_POS);
        return pos.equals(class_2338.field_10980) ? Optional.empty() : Optional.of(pos);
    }

}
