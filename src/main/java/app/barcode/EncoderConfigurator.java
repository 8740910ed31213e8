/*
 * Holds an int variant, hands apply input back as a byte array, and in configure passes 200 record
 * classes to config.e, each paired with the singleton INSTANCE of an encoder class. Two shared
 * instances exist. defaultInstance is built with variant 1 when the class loads. lazyInstance
 * stays null until ensureLazyInstance creates one with variant 0. configure reads neither the
 * variant nor any static field, so every instance makes the same calls in the same order on each
 * call.
 */
package app.barcode;

public final class EncoderConfigurator implements s5.Transformer {
   /**
    * Read only by apply, where 2 is the one value with its own case, and that case returns the
    * same cast as default.
    */
   public final int variant;
   /**
    * Null until ensureLazyInstance runs. The field is public and not final, so code outside this
    * class can also replace it.
    */
   public static EncoderConfigurator lazyInstance;
   /**
    * Created during class initialization, so it exists before any static method of this class can
    * run.
    */
   public static final EncoderConfigurator defaultInstance = new EncoderConfigurator(1);

   /**
    * Any int is accepted without checks. The class itself uses only 0 and 1, and apply gives the
    * same result for every value.
    */
   public EncoderConfigurator(int variant) {
      this.variant = variant;
   }

   /**
    * Synchronized on the class object, so threads calling at the same time create only one
    * variant-0 instance. Later calls find the field set and leave it unchanged.
    */
   public static synchronized void ensureLazyInstance() {
      if (EncoderConfigurator.lazyInstance == null) {
         // Runs at most once per class load, because the null check and this assignment happen
         // under the same class lock.
         EncoderConfigurator.lazyInstance = new EncoderConfigurator(0);
      }

   }

   // Every variant hands the payload through unchanged as bytes.
   @Override
   public Object apply(Object data) {
      // A null data passes either cast and comes back as null. A non-null value that is not a
      // byte[] throws ClassCastException, whether the variant is 2 or anything else.
      switch(this.variant) {
      case 2:
         // Reached only when variant is 2. The cast returns the same array object, not a copy.
         return (byte[])data;
      default:
         return (byte[])data;
      }
   }

   /**
    * Makes one config.e call per pair, strictly in the order below. The first read of each
    * INSTANCE triggers that encoder class's static initializer, so the first configure call also
    * runs every listed encoder's static block. For the ChainEncoder classes shown, that block
    * builds a ProtoEncoding chain, and an exception there surfaces at the matching line as
    * ExceptionInInitializerError. A null config throws NullPointerException at the first call,
    * before any pair is passed.
    */
   public void configure(l8.EncoderConfig config) {
      // Nothing here checks for a repeated class or a null INSTANCE. The list's order and
      // uniqueness are kept only by this source.
      config.e(AcaciaRecord.class, AcaciaRecordEncoder.INSTANCE);
      config.e(ModelOptions.class, ModelOptionsEncoder.INSTANCE);
      config.e(AlderRecord.class, ChainRuleW5.INSTANCE);
      config.e(AspenRecord.class, ThreeFieldEncoderA.INSTANCE);
      config.e(BalsaRecord.class, EightFieldEncoder.INSTANCE);
      // ChainEncoderFour's static block builds a chain with tags 2, 3 and 4 the first time this
      // line reads its INSTANCE.
      config.e(BeechRecord.class, ChainEncoderFour.INSTANCE);
      config.e(BirchRecord.class, ChainAdapter5b.INSTANCE);
      config.e(CedarRecord.class, ChainAdapter5a.INSTANCE);
      config.e(Settings.class, SettingsEncoder.INSTANCE);
      config.e(CypressRecord.class, CypressRecordEncoder.INSTANCE);
      config.e(ElmRecord.class, ChainAdapter2a.INSTANCE);
      config.e(FirRecord.class, FirRecordEncoder.INSTANCE);
      config.e(HazelRecord.class, HazelRecordEncoder.INSTANCE);
      config.e(HemlockRecord.class, HemlockRecordEncoder.INSTANCE);
      config.e(Logger.class, LoggerEncoder.INSTANCE);
      config.e(HickoryRecord.class, HickoryRecordEncoder.INSTANCE);
      config.e(JuniperRecord.class, JuniperRecordEncoder.INSTANCE);
      config.e(LarchRecord.class, TwoFieldEncoderB.INSTANCE);
      config.e(LaurelRecord.class, TwoFieldEncoderD.INSTANCE);
      config.e(LindenRecord.class, ChainRuleW8.INSTANCE);
      config.e(ConfigSnapshot.class, ConfigSnapshotEncoder.INSTANCE);
      config.e(Clock.class, ClockEncoder.INSTANCE);
      config.e(ConfigHolder.class, ConfigHolderEncoder.INSTANCE);
      config.e(MagnoliaRecord.class, MagnoliaRecordEncoder.INSTANCE);
      config.e(MapleRecord.class, ChainRuleV7.INSTANCE);
      config.e(MyrtleRecord.class, ChainRule7A.INSTANCE);
      config.e(OakRecord.class, OakRecordEncoder.INSTANCE);
      config.e(OliveRecord.class, OliveRecordEncoder.INSTANCE);
      config.e(PalmRecord.class, PalmRecordEncoder.INSTANCE);
      config.e(PineRecord.class, PineRecordEncoder.INSTANCE);
      config.e(PoplarRecord.class, PoplarRecordEncoder.INSTANCE);
      config.e(RedwoodRecord.class, RedwoodRecordEncoder.INSTANCE);
      config.e(RowanRecord.class, RowanRecordEncoder.INSTANCE);
      config.e(SequoiaRecord.class, SequoiaRecordEncoder.INSTANCE);
      config.e(SpruceRecord.class, SpruceRecordEncoder.INSTANCE);
      config.e(SycamoreRecord.class, SycamoreRecordEncoder.INSTANCE);
      config.e(TeakRecord.class, TeakRecordEncoder.INSTANCE);
      config.e(WalnutRecord.class, WalnutRecordEncoder.INSTANCE);
      config.e(WillowRecord.class, WillowRecordEncoder.INSTANCE);
      config.e(YewRecord.class, ChainAdapter3j.INSTANCE);
      config.e(AshRecord.class, AshRecordEncoder.INSTANCE);
      config.e(BaobabRecord.class, BaobabRecordEncoder.INSTANCE);
      config.e(AlbatrossRecord.class, AlbatrossRecordEncoder.INSTANCE);
      // ChainEncoderSeven holds the deepest chain of the encoders shown, tags 2 through 8, so its
      // first read here does the most setup of any ChainEncoder class.
      config.e(BitternRecord.class, ChainEncoderSeven.INSTANCE);
      config.e(BluejayRecord.class, OneFieldEncoderA.INSTANCE);
      config.e(BuntingRecord.class, BuntingRecordEncoder.INSTANCE);
      config.e(BuzzardRecord.class, SingleFieldEncoder.INSTANCE);
      config.e(CanaryRecord.class, ChainRuleW3.INSTANCE);
      // ChainEncoderThree's chain carries tags 2 and 3.
      config.e(CardinalRecord.class, ChainEncoderThree.INSTANCE);
      config.e(CondorRecord.class, CondorRecordEncoder.INSTANCE);
      config.e(CormorantRecord.class, CormorantRecordEncoder.INSTANCE);
      config.e(CraneRecord.class, CraneRecordEncoder.INSTANCE);
      config.e(CrowRecord.class, CrowRecordEncoder.INSTANCE);
      config.e(CuckooRecord.class, CuckooRecordEncoder.INSTANCE);
      config.e(CurlewRecord.class, CurlewRecordEncoder.INSTANCE);
      config.e(DoveRecord.class, DoveRecordEncoder.INSTANCE);
      config.e(EagleRecord.class, EagleRecordEncoder.INSTANCE);
      config.e(EgretRecord.class, EgretRecordEncoder.INSTANCE);
      config.e(FalconRecord.class, FalconRecordEncoder.INSTANCE);
      config.e(FinchRecord.class, ChainAdapter3e.INSTANCE);
      config.e(FlamingoRecord.class, ChainAdapter3i.INSTANCE);
      config.e(GannetRecord.class, GannetRecordEncoder.INSTANCE);
      config.e(GooseRecord.class, GooseRecordEncoder.INSTANCE);
      config.e(GrouseRecord.class, GrouseRecordEncoder.INSTANCE);
      config.e(GullRecord.class, GullRecordEncoder.INSTANCE);
      config.e(ValueBase.class, ValueBaseEncoder.INSTANCE);
      config.e(HawkRecord.class, HawkRecordEncoder.INSTANCE);
      config.e(HeronRecord.class, HeronRecordEncoder.INSTANCE);
      config.e(HoopoeRecord.class, HoopoeRecordEncoder.INSTANCE);
      config.e(IbisRecord.class, IbisRecordEncoder.INSTANCE);
      config.e(JackdawRecord.class, TwoFieldEncoderC.INSTANCE);
      // ChainEncoderTwo builds the same tag 2 to 4 chain as ChainEncoderFour, in its own class
      // initializer.
      config.e(KestrelRecord.class, ChainEncoderTwo.INSTANCE);
      config.e(KingfisherRecord.class, KingfisherRecordEncoder.INSTANCE);
      config.e(KiteRecord.class, KiteRecordEncoder.INSTANCE);
      config.e(LarkRecord.class, ChainAdapter3f.INSTANCE);
      config.e(MagpieRecord.class, ChainAdapter5c.INSTANCE);
      config.e(ResultBase.class, ResultBaseEncoder.INSTANCE);
      config.e(MallardRecord.class, MallardRecordEncoder.INSTANCE);
      config.e(MerlinRecord.class, MerlinRecordEncoder.INSTANCE);
      config.e(NightingaleRecord.class, NightingaleRecordEncoder.INSTANCE);
      config.e(OspreyRecord.class, OspreyRecordEncoder.INSTANCE);
      config.e(OwlRecord.class, OwlRecordEncoder.INSTANCE);
      config.e(ParrotRecord.class, ParrotRecordEncoder.INSTANCE);
      config.e(PelicanRecord.class, PelicanRecordEncoder.INSTANCE);
      config.e(PenguinRecord.class, PenguinRecordEncoder.INSTANCE);
      config.e(PetrelRecord.class, PetrelRecordEncoder.INSTANCE);
      config.e(PheasantRecord.class, PheasantRecordEncoder.INSTANCE);
      config.e(PigeonRecord.class, PigeonRecordEncoder.INSTANCE);
      config.e(PloverRecord.class, PloverRecordEncoder.INSTANCE);
      // ChainEncoderEight's chain has a single tag, 2.
      config.e(PuffinRecord.class, ChainEncoderEight.INSTANCE);
      config.e(QuailRecord.class, QuailRecordEncoder.INSTANCE);
      config.e(RavenRecord.class, OneFieldEncoderB.INSTANCE);
      config.e(OrioleRecord.class, OrioleRecordEncoder.INSTANCE);
      config.e(SandpiperRecord.class, ChainAdapter6a.INSTANCE);
      config.e(SparrowRecord.class, SparrowRecordEncoder.INSTANCE);
      config.e(StarlingRecord.class, ChainRuleV3.INSTANCE);
      config.e(StorkRecord.class, StorkRecordEncoder.INSTANCE);
      config.e(SwallowRecord.class, ChainAdapter3g.INSTANCE);
      config.e(SwanRecord.class, SwanRecordEncoder.INSTANCE);
      config.e(SwiftRecord.class, SwiftRecordEncoder.INSTANCE);
      config.e(TernRecord.class, TernRecordEncoder.INSTANCE);
      config.e(ThrushRecord.class, ThrushRecordEncoder.INSTANCE);
      config.e(ToucanRecord.class, ToucanRecordEncoder.INSTANCE);
      config.e(VultureRecord.class, VultureRecordEncoder.INSTANCE);
      config.e(WarblerRecord.class, WarblerRecordEncoder.INSTANCE);
      config.e(WrenRecord.class, WrenRecordEncoder.INSTANCE);
      config.e(AgateRecord.class, ChainRule9A.INSTANCE);
      config.e(AmberRecord.class, ChainRuleW9.INSTANCE);
      config.e(BasaltRecord.class, ChainRuleV9.INSTANCE);
      config.e(BerylRecord.class, BerylRecordEncoder.INSTANCE);
      config.e(CalciteRecord.class, CalciteRecordEncoder.INSTANCE);
      config.e(CoralRecord.class, CoralRecordEncoder.INSTANCE);
      config.e(DiamondRecord.class, DiamondRecordEncoder.INSTANCE);
      config.e(EmeraldRecord.class, EmeraldRecordEncoder.INSTANCE);
      config.e(FeldsparRecord.class, FeldsparRecordEncoder.INSTANCE);
      config.e(FlintRecord.class, FlintRecordEncoder.INSTANCE);
      config.e(GarnetRecord.class, ChainAdapter3h.INSTANCE);
      config.e(GraniteRecord.class, GraniteRecordEncoder.INSTANCE);
      config.e(GypsumRecord.class, GypsumRecordEncoder.INSTANCE);
      config.e(JadeRecord.class, JadeRecordEncoder.INSTANCE);
      config.e(JasperRecord.class, ChainAdapter3b.INSTANCE);
      config.e(MarbleRecord.class, MarbleRecordEncoder.INSTANCE);
      config.e(MicaRecord.class, MicaRecordEncoder.INSTANCE);
      config.e(ObsidianRecord.class, ObsidianRecordEncoder.INSTANCE);
      config.e(OnyxRecord.class, ChainAdapter2c.INSTANCE);
      config.e(OpalRecord.class, OpalRecordEncoder.INSTANCE);
      config.e(PearlRecord.class, PearlRecordEncoder.INSTANCE);
      config.e(PumiceRecord.class, PumiceRecordEncoder.INSTANCE);
      config.e(QuartzRecord.class, ChainRuleW7.INSTANCE);
      // ChainEncoderSix wraps FieldDescriptorBuilder(1) with EventModel and no tag step.
      config.e(RubyRecord.class, ChainEncoderSix.INSTANCE);
      config.e(SapphireRecord.class, TwoFieldEncoderA.INSTANCE);
      config.e(ShaleRecord.class, ThreeFieldEncoderB.INSTANCE);
      config.e(SlateRecord.class, SlateRecordEncoder.INSTANCE);
      config.e(TopazRecord.class, TopazRecordEncoder.INSTANCE);
      config.e(TurquoiseRecord.class, TurquoiseRecordEncoder.INSTANCE);
      config.e(ZirconRecord.class, ZirconRecordEncoder.INSTANCE);
      config.e(AsterRecord.class, AsterRecordEncoder.INSTANCE);
      config.e(AzaleaRecord.class, AzaleaRecordEncoder.INSTANCE);
      config.e(BegoniaRecord.class, BegoniaRecordEncoder.INSTANCE);
      config.e(BluebellRecord.class, BluebellRecordEncoder.INSTANCE);
      config.e(CamelliaRecord.class, ChainRuleV2.INSTANCE);
      config.e(CarnationRecord.class, ChainRuleW2.INSTANCE);
      config.e(CloverRecord.class, ChainRuleV6.INSTANCE);
      config.e(CrocusRecord.class, ChainRuleW6.INSTANCE);
      config.e(DaffodilRecord.class, SixFieldEncoder.INSTANCE);
      config.e(DahliaRecord.class, DahliaRecordEncoder.INSTANCE);
      config.e(DaisyRecord.class, ChainAdapter8a.INSTANCE);
      config.e(FernRecord.class, FernRecordEncoder.INSTANCE);
      config.e(FoxgloveRecord.class, FoxgloveRecordEncoder.INSTANCE);
      config.e(GardeniaRecord.class, GardeniaRecordEncoder.INSTANCE);
      config.e(HeatherRecord.class, HeatherRecordEncoder.INSTANCE);
      config.e(HibiscusRecord.class, HibiscusRecordEncoder.INSTANCE);
      config.e(IrisRecord.class, EmptyEncoder.INSTANCE);
      // ChainEncoderFive's chain has a single tag, 2, the same shape as ChainEncoderEight.
      config.e(IvyRecord.class, ChainEncoderFive.INSTANCE);
      config.e(JasmineRecord.class, JasmineRecordEncoder.INSTANCE);
      config.e(LavenderRecord.class, LavenderRecordEncoder.INSTANCE);
      config.e(LilacRecord.class, ChainAdapter3d.INSTANCE);
      config.e(LilyRecord.class, ChainAdapter4d.INSTANCE);
      config.e(LotusRecord.class, LotusRecordEncoder.INSTANCE);
      config.e(LupinRecord.class, LupinRecordEncoder.INSTANCE);
      config.e(MarigoldRecord.class, MarigoldRecordEncoder.INSTANCE);
      config.e(MimosaRecord.class, MimosaRecordEncoder.INSTANCE);
      config.e(OrchidRecord.class, OrchidRecordEncoder.INSTANCE);
      config.e(PansyRecord.class, PansyRecordEncoder.INSTANCE);
      config.e(PeonyRecord.class, PeonyRecordEncoder.INSTANCE);
      config.e(PetuniaRecord.class, PetuniaRecordEncoder.INSTANCE);
      config.e(PoppyRecord.class, PoppyRecordEncoder.INSTANCE);
      config.e(PrimroseRecord.class, PrimroseRecordEncoder.INSTANCE);
      config.e(RoseRecord.class, ChainAdapter1b.INSTANCE);
      config.e(SaffronRecord.class, ChainAdapter4c.INSTANCE);
      config.e(ThistleRecord.class, ChainAdapter1d.INSTANCE);
      config.e(TulipRecord.class, TulipRecordEncoder.INSTANCE);
      config.e(VioletRecord.class, VioletRecordEncoder.INSTANCE);
      config.e(ZinniaRecord.class, ZinniaRecordEncoder.INSTANCE);
      config.e(AnchovyRecord.class, AnchovyRecordEncoder.INSTANCE);
      config.e(BarracudaRecord.class, BarracudaRecordEncoder.INSTANCE);
      config.e(BreamRecord.class, ChainAdapter1c.INSTANCE);
      config.e(CarpRecord.class, ChainAdapter1a.INSTANCE);
      config.e(CatfishRecord.class, ChainAdapter6b.INSTANCE);
      config.e(CodRecord.class, CodRecordEncoder.INSTANCE);
      config.e(EelRecord.class, ChainAdapter2b.INSTANCE);
      config.e(FlounderRecord.class, FlounderRecordEncoder.INSTANCE);
      config.e(GrouperRecord.class, GrouperRecordEncoder.INSTANCE);
      config.e(HaddockRecord.class, HaddockRecordEncoder.INSTANCE);
      config.e(HalibutRecord.class, HalibutRecordEncoder.INSTANCE);
      config.e(HerringRecord.class, FourteenFieldEncoder.INSTANCE);
      config.e(MackerelRecord.class, MackerelRecordEncoder.INSTANCE);
      config.e(MarlinRecord.class, MarlinRecordEncoder.INSTANCE);
      config.e(MinnowRecord.class, MinnowRecordEncoder.INSTANCE);
      config.e(PerchRecord.class, ThirteenFieldEncoder.INSTANCE);
      config.e(PikeRecord.class, PikeRecordEncoder.INSTANCE);
      config.e(SalmonRecord.class, SalmonRecordEncoder.INSTANCE);
      config.e(SardineRecord.class, SardineRecordEncoder.INSTANCE);
      config.e(SnapperRecord.class, ChainRuleV8.INSTANCE);
      config.e(SturgeonRecord.class, ChainRule8A.INSTANCE);
      config.e(TroutRecord.class, TroutRecordEncoder.INSTANCE);
      config.e(TunaRecord.class, ChainAdapter3a.INSTANCE);
      config.e(TurbotRecord.class, ChainAdapter4a.INSTANCE);
      config.e(WahooRecord.class, WahooRecordEncoder.INSTANCE);
      // Last pair. An exception from any earlier config.e call or encoder initializer stops the
      // sequence before this line, so the pairs after the failure are never passed.
      config.e(OtterRecord.class, ChainRuleV4.INSTANCE);
   }
}
