/*
 * Trade criterion tied to OrcMerchantEntity. triggerOrc wraps the player and merchant in a
 * class_47 and hands the inherited method_22510 a test on that context and the traded stack. The
 * two JSON methods only forward to the superclass.
 */
package melvemex.wandering_orc.util;

import com.google.gson.JsonObject;

import melvemex.wandering_orc.entity.custom.Orcs.OrcMerchantEntity;

import net.minecraft.class_1799;
import net.minecraft.class_184;
import net.minecraft.class_195;
import net.minecraft.class_2048;
import net.minecraft.class_2140;
import net.minecraft.class_3222;
import net.minecraft.class_47;
import net.minecraft.class_5257;
import net.minecraft.class_5258;

public class OrcTradeCriterion extends class_2140 {
   public void triggerOrc(class_3222 pPlayer, OrcMerchantEntity pEntity, class_1799 stack) {
      class_47 lootcontext = class_2048.method_27802(pPlayer, pEntity);
      // method_22510 receives this test. Each orcTradeTrigger it is applied to is checked against
      // the same context and stack.
      this.method_22510(pPlayer, (orcTradeTrigger) -> {
         return orcTradeTrigger.method_9154(lootcontext, stack);
      });
   }

   public class_195 method_27854(JsonObject pJson, class_5258 pPredicate, class_5257 pDeserializationContext) {
      return super.method_9148(pJson, pPredicate, pDeserializationContext);
   }

   public class_184 method_795(JsonObject pJson, class_5257 pDeserializationContext) {
      return super.method_27853(pJson, pDeserializationContext);
   }
}
