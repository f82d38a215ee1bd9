/*
 * Builds and starts a library named "float_library" that bundles 165 singleton components, each
 * reached through its class's static INSTANCE field. The static register method is the only place
 * that builds one: it does nothing when the registry already holds that name. Otherwise it
 * registers the metadata master library, builds this library (whose private constructor hands
 * every component to addFloat in a fixed order), adds it to the registry and calls initialize.
 * initialize records a dependency on the "metadata" library, then drives all components through
 * three passes (initialize, resolve and activate), each pass finishing before the next begins.
 */
package unnamed;

import com.drarovan.flt.library.metadata.master.MetadataMasterLibrary;

/**
 * Instances can only be created inside this class because the constructor is private, and register
 * is the one place here that does so, after checking the registry for an existing "float_library".
 * The component list is filled during construction, while the per-component passes run later in
 * initialize, once the library has been added to the registry.
 */
public class FloatLibrary extends Library {
    /**
     * Shared check helper for the whole class, created once when the class is loaded and tagged
     * with the same "float_library" string that the constructor passes to super. Every call to
     * check goes through this one object.
     */
    private final static Checker checker = Checker.forName("float_library");
    /**
     * Holds the first FloatLibrary constructed by this class; the constructor sets it only while
     * it is still null, so later constructions leave it pointing at the first one. Nothing in this
     * class clears it, so that first object stays reachable for as long as the class is loaded.
     */
    private static FloatLibrary instance;

    /**
     * Forwards the condition to the shared checker with a fixed tag, Severity.MAJOR and an empty
     * message, and returns whatever checker.check returns. register calls it inside an assert, so
     * a false result there raises an AssertionError. When assertions are disabled, the whole
     * assert expression, including this call, is never evaluated.
     */
    public static boolean check(boolean condition) {
        // All three arguments besides condition are constants, so condition is the only input that
        // differs from one call to the next.
        return checker.check("juniper-code-gen", Severity.MAJOR, condition, "");
    }

    /**
     * Adds this library to the given registry unless a library named "float_library" is already
     * found there. Precondition: registry is non-null. Example: on a fresh registry, find returns
     * null, so the metadata master library is registered, a new FloatLibrary is built with its 165
     * components, added, and initialized. On a later call with the same registry, if find now
     * returns the added library, the body is skipped, so no second instance is built and no second
     * round of initialize, resolve and activate runs.
     */
    public static void register(LibraryRegistry registry) {
        // This null check runs only when the JVM has assertions enabled. With them disabled the
        // line does nothing, and a null registry goes straight to registry.find on the next line,
        // which throws NullPointerException.
        assert check(registry != null);
        // Guard that makes repeated calls do nothing: creation, registration and initialization
        // below happen only when find returns null. The same "float_library" string is passed to
        // super in the constructor, so keep the two in step if the name ever changes.
        if (registry.find("float_library") == null) {
            // The metadata master library is registered before this library exists, so its
            // register call has already completed by the time initialize calls
            // getRegistry().find("metadata").
            MetadataMasterLibrary.register(registry);
            // Building the library runs the constructor, which adds all 165 components through
            // addFloat before the registry ever sees the library.
            FloatLibrary library = new FloatLibrary();
            // The library is added to the registry before initialize, whose first step goes
            // through getRegistry(); keep this order. If any call inside initialize throws, the
            // exception propagates out of register after the library has already been added, and
            // nothing in this method removes it again.
            registry.register(library);
            library.initialize();
        }
    }

    /**
     * Private, so instances come only from register. Builds the ordered component list: each
     * addFloat call hands over a class's shared static INSTANCE. initialize later calls
     * initialize, resolve and activate directly on those same INSTANCE fields, not on anything
     * obtained from the list built here.
     */
    private FloatLibrary() {
        // The name handed to Library is the same "float_library" string that register looks up and
        // that names the checker.
        super("float_library");
        // Only the first construction sets instance. Since the constructor is private and register
        // skips construction when the name is already found, a second construction happens only
        // when register is called on another registry that lacks the name; instance then still
        // points at the first library.
        if(instance == null) {
            instance = this;
        }
        // Components are added in a fixed order, and the trailing comments number their positions
        // from 0. The three passes in initialize repeat the same 165 classes in the same order
        // with matching numbers, so a number identifies one component across all four lists.
        addFloat(AirWindoworigamiFloat.INSTANCE); //0
        addFloat(AirWindowtubulenceFloat.INSTANCE); //1
        addFloat(VocoderFloat.INSTANCE); //2
        addFloat(NCalcFloat.INSTANCE); //3
        addFloat(HostAuditionWarpingPlayerFloat.INSTANCE); //4
        addFloat(NoteDevice2AdaptorFloat.INSTANCE); //5
        addFloat(GateFloat.INSTANCE); //6
        addFloat(HostSystem2Float.INSTANCE); //7
        addFloat(HostAuditionMixerFloat.INSTANCE); //8
        addFloat(AutomationHandlerFloat.INSTANCE); //9
        addFloat(Pixie.INSTANCE); //10
        addFloat(HostAuditionNoteEditorFloat.INSTANCE); //11
        addFloat(EQFloat.INSTANCE); //12
        addFloat(EditorModifierFloat.INSTANCE); //13
        addFloat(XYPadFloat.INSTANCE); //14
        addFloat(GMFloat.INSTANCE); //15
        addFloat(HostAudioEditorFloat.INSTANCE); //16
        addFloat(SamplerFloat.INSTANCE); //17
        addFloat(AmbisoniCVConverterFloat.INSTANCE); //18
        addFloat(MasterVelocityFloat.INSTANCE); //19
        addFloat(HostAuditionSampleFileLoaderFloat.INSTANCE); //20
        addFloat(HostPluginServerFloat.INSTANCE); //21
        addFloat(WinnowFloat.INSTANCE); //22
        addFloat(IdentitySelectedNodeIndexContextFloat.INSTANCE); //23
        addFloat(AnimatorFloat.INSTANCE); //24
        addFloat(ParamModifierFloat.INSTANCE); //25
        addFloat(NPilotCVFloat.INSTANCE); //26
        addFloat(Ocular.INSTANCE); //27
        addFloat(DistortionMetaplugin.INSTANCE); //28
        addFloat(TBuK.INSTANCE); //29
        addFloat(Coterminorous.INSTANCE); //30
        addFloat(M1Resonator.INSTANCE); //31
        addFloat(HostAuditionDialogMandatorFloat.INSTANCE); //32
        addFloat(JXNUC.INSTANCE); //33
        addFloat(InspectorModifierFloat.INSTANCE); //34
        addFloat(KeyboardPadFloat.INSTANCE); //35
        addFloat(DeltaWorksFloat.INSTANCE); //36
        addFloat(MultiStageVelocityFloat.INSTANCE); //37
        addFloat(HostMusicMerchantFloat.INSTANCE); //38
        addFloat(ControllerError.INSTANCE); //39
        addFloat(NumberFeedbackFloat.INSTANCE); //40
        addFloat(LogicListFloat.INSTANCE); //41
        addFloat(HostDelayLineFloat.INSTANCE); //42
        addFloat(CVSeq.INSTANCE); //43
        addFloat(StickyMetaplugin.INSTANCE); //44
        addFloat(AmbisonicVectorEncoderFloat.INSTANCE); //45
        addFloat(DeviceModifierFloat.INSTANCE); //46
        addFloat(Temper.INSTANCE); //47
        addFloat(HarmonicEditorFloat.INSTANCE); //48
        addFloat(SineSamFloat.INSTANCE); //49
        addFloat(BAK.INSTANCE); //50
        addFloat(EnvelopeIndicator.INSTANCE); //51
        addFloat(WetFlooperFloat.INSTANCE); //52
        addFloat(BlueFlooperFloat.INSTANCE); //53
        addFloat(OctaCaster.INSTANCE); //54
        addFloat(BerlinerSomPad.INSTANCE); //55
        addFloat(Detachment.INSTANCE); //56
        addFloat(LorenzCorrelatuousInertiaFloat.INSTANCE); //57
        addFloat(BDefaultChannelStripFloat.INSTANCE); //58
        addFloat(GroovyFloat.INSTANCE); //59
        addFloat(PluginWindowFloat.INSTANCE); //60
        addFloat(InputModifierFloat.INSTANCE); //61
        addFloat(NoteAnchorFloat.INSTANCE); //62
        addFloat(Magpie.INSTANCE); //63
        addFloat(MSLivePadFloat.INSTANCE); //64
        addFloat(NoteHandlerFloat.INSTANCE); //65
        addFloat(TrackScopeFloat.INSTANCE); //66
        addFloat(SumFloat.INSTANCE); //67
        addFloat(AccentFluxFloat.INSTANCE); //68
        addFloat(MeterSwayFloat.INSTANCE); //69
        addFloat(OpalFloat.INSTANCE); //70
        addFloat(HostAudioFloat.INSTANCE); //71
        addFloat(EncoderOEHikerFloat.INSTANCE); //72
        addFloat(TempIO.INSTANCE); //73
        addFloat(VForceFloat.INSTANCE); //74
        addFloat(HostAuditionNotePlayerFloat.INSTANCE); //75

        // The blank line above changes nothing: numbering continues at 76 and this call directly
        // follows position 75, just as the matching blank lines do in each pass of initialize.
        addFloat(SoloedTrackFadingFloat.INSTANCE); //76
        addFloat(Klangplip.INSTANCE); //77
        addFloat(AmbisoniCFloat.INSTANCE); //78
        addFloat(HostAuditionOptionListFloat.INSTANCE); //79
        addFloat(FilterPeeperFloat.INSTANCE); //80
        addFloat(TwoFiftySix.INSTANCE); //81
        addFloat(IIIOscillatrinatorFloat.INSTANCE); //82
        addFloat(BIOscillatrinatorFloat.INSTANCE); //83
        addFloat(PianoTranscriptionPadFloat.INSTANCE); //84
        addFloat(DepulationFloat.INSTANCE); //85
        addFloat(DrivenMackieFadersFloat.INSTANCE); //86
        addFloat(AutoDelayMicrotingFloat.INSTANCE); //87
        addFloat(TrackIDHandlerFloat.INSTANCE); //88
        addFloat(XZMeeterFloat.INSTANCE); //89
        addFloat(GlassFloat.INSTANCE); //90
        addFloat(ColorSpaceFloat.INSTANCE); //91
        addFloat(SPMCFloat.INSTANCE); //92
        addFloat(HostAuditionDataFileLoaderFloat.INSTANCE); //93
        addFloat(XYHandlerFloat.INSTANCE); //94
        addFloat(SpectralCaptureFloat.INSTANCE); //95
        addFloat(SoloerFloat.INSTANCE); //96
        addFloat(UxDetailFloat.INSTANCE); //97
        addFloat(ObidientFilter.INSTANCE); //98
        addFloat(IntensionalContextFloat.INSTANCE); //99
        addFloat(NoThresholdDynamicsFloat.INSTANCE); //100
        addFloat(MBCompFloat.INSTANCE); //101
        addFloat(TunerPadFloat.INSTANCE); //102
        addFloat(AutoMateFloat.INSTANCE); //103
        addFloat(HostAuditionPathselectFloat.INSTANCE); //104
        addFloat(XYButtonFloat.INSTANCE); //105
        addFloat(Gerbilizer.INSTANCE); //106
        addFloat(APhaseMeterFloat.INSTANCE); //107
        addFloat(OverdriveFloat.INSTANCE); //108
        addFloat(LanipleFloat.INSTANCE); //109
        addFloat(MashFloat.INSTANCE); //110
        addFloat(HostAuditionProgramSelectorFloat.INSTANCE); //111
        addFloat(LoadAndMoveFloat.INSTANCE); //112
        addFloat(BraezelFloat.INSTANCE); //113
        addFloat(GaussianTransformFloat.INSTANCE); //114
        addFloat(SpectrumPlayerDialogFloat.INSTANCE); //115
        addFloat(BDynamicStickyMetaplugin.INSTANCE); //116
        addFloat(GumpFloat.INSTANCE); //117
        addFloat(K4ControllerFloat.INSTANCE); //118
        addFloat(HostLoadMetaFilesFloat.INSTANCE); //119
        addFloat(BitCrusherFloat.INSTANCE); //120
        addFloat(WhistleFloatnMuhFloat.INSTANCE); //121
        addFloat(HostAuditionCollectionFileLoaderFloat.INSTANCE); //122
        addFloat(HarmonicSampleFloat.INSTANCE); //123
        addFloat(FrequencyDesignFloat.INSTANCE); //124
        addFloat(WarperFloat.INSTANCE); //125
        addFloat(WindRetargetPadFloat.INSTANCE); //126
        addFloat(StereoGateFloat.INSTANCE); //127
        addFloat(DelayContainerFloat.INSTANCE); //128
        addFloat(OpBusConfigFloat.INSTANCE); //129
        addFloat(NoteIDHandlerFloat.INSTANCE); //130
        addFloat(CHPOscillatrinatorFloat.INSTANCE); //131
        addFloat(OBiquadFloat.INSTANCE); //132
        addFloat(MetaBeat.INSTANCE); //133
        addFloat(PurgeFloat.INSTANCE); //134
        addFloat(FlooperFloat.INSTANCE); //135
        addFloat(RePlayerFloat.INSTANCE); //136
        addFloat(UgXYPadFloat.INSTANCE); //137
        addFloat(DoubleChoiceFloat.INSTANCE); //138
        addFloat(TimeframeBeat.INSTANCE); //139
        addFloat(BIiiiOscillatrinatorFloat.INSTANCE); //140
        addFloat(TwoTrigFloat.INSTANCE); //141
        addFloat(FilterFloat.INSTANCE); //142
        addFloat(ArpeggiatorFloat.INSTANCE); //143
        addFloat(ChorusFloat.INSTANCE); //144
        addFloat(ConvolutionFloat.INSTANCE); //145
        addFloat(EchoFloat.INSTANCE); //146
        addFloat(FlangerFloat.INSTANCE); //147
        addFloat(GranularFloat.INSTANCE); //148
        addFloat(LimiterFloat.INSTANCE); //149
        addFloat(ModulatorFloat.INSTANCE); //150
        addFloat(PhaserFloat.INSTANCE); //151
        addFloat(PitchShiftFloat.INSTANCE); //152
        addFloat(ReverbFloat.INSTANCE); //153
        addFloat(RingModFloat.INSTANCE); //154
        addFloat(SaturatorFloat.INSTANCE); //155
        addFloat(SidechainFloat.INSTANCE); //156
        addFloat(StepModFloat.INSTANCE); //157
        addFloat(TransientFloat.INSTANCE); //158
        addFloat(TremoloFloat.INSTANCE); //159
        addFloat(VibratoFloat.INSTANCE); //160
        addFloat(WaveshaperFloat.INSTANCE); //161
        addFloat(LfoFloat.INSTANCE); //162
        addFloat(ResamplerFloat.INSTANCE); //163
        // Last entry, position 164, making 165 components in all. A new component goes after this
        // line with the next number, 165, and needs matching initialize, resolve and activate
        // lines at the end of each pass in initialize. Without them it would be added to the
        // library but never driven through those three steps.
        addFloat(ArrangerFloat.INSTANCE); //164
    }

    /**
     * Called only from register, right after the library has been added to the registry. Records
     * the "metadata" dependency first, then runs three complete passes over the same 165 INSTANCE
     * objects in the constructor's order. Every initialize call returns before the first resolve,
     * and every resolve returns before the first activate, so a component's resolve can rely on
     * all components having been initialized, and its activate on all having been resolved,
     * regardless of position.
     */
    private void initialize() {
        // The dependency is recorded before any component work starts, and the lookup result is
        // passed to dependOn as is, with no null check in this method.
        dependOn(getRegistry().find("metadata"));
        // First pass: initialize on each component in list order, from position 0 here to 164 at
        // the end of the block. During this pass, a component has had initialize called by this
        // method only if it sits at a lower position than the one currently running.
        AirWindoworigamiFloat.INSTANCE.initialize();//0
        AirWindowtubulenceFloat.INSTANCE.initialize();//1
        VocoderFloat.INSTANCE.initialize();//2
        NCalcFloat.INSTANCE.initialize();//3
        HostAuditionWarpingPlayerFloat.INSTANCE.initialize();//4
        NoteDevice2AdaptorFloat.INSTANCE.initialize();//5
        GateFloat.INSTANCE.initialize();//6
        HostSystem2Float.INSTANCE.initialize();//7
        HostAuditionMixerFloat.INSTANCE.initialize();//8
        AutomationHandlerFloat.INSTANCE.initialize();//9
        Pixie.INSTANCE.initialize();//10
        HostAuditionNoteEditorFloat.INSTANCE.initialize();//11
        EQFloat.INSTANCE.initialize();//12
        EditorModifierFloat.INSTANCE.initialize();//13
        XYPadFloat.INSTANCE.initialize();//14
        GMFloat.INSTANCE.initialize();//15
        HostAudioEditorFloat.INSTANCE.initialize();//16
        SamplerFloat.INSTANCE.initialize();//17
        AmbisoniCVConverterFloat.INSTANCE.initialize();//18
        MasterVelocityFloat.INSTANCE.initialize();//19
        HostAuditionSampleFileLoaderFloat.INSTANCE.initialize();//20
        HostPluginServerFloat.INSTANCE.initialize();//21
        WinnowFloat.INSTANCE.initialize();//22
        IdentitySelectedNodeIndexContextFloat.INSTANCE.initialize();//23
        AnimatorFloat.INSTANCE.initialize();//24
        ParamModifierFloat.INSTANCE.initialize();//25
        NPilotCVFloat.INSTANCE.initialize();//26
        Ocular.INSTANCE.initialize();//27
        DistortionMetaplugin.INSTANCE.initialize();//28
        TBuK.INSTANCE.initialize();//29
        Coterminorous.INSTANCE.initialize();//30
        M1Resonator.INSTANCE.initialize();//31
        HostAuditionDialogMandatorFloat.INSTANCE.initialize();//32
        JXNUC.INSTANCE.initialize();//33
        InspectorModifierFloat.INSTANCE.initialize();//34
        KeyboardPadFloat.INSTANCE.initialize();//35
        DeltaWorksFloat.INSTANCE.initialize();//36
        MultiStageVelocityFloat.INSTANCE.initialize();//37
        HostMusicMerchantFloat.INSTANCE.initialize();//38
        ControllerError.INSTANCE.initialize();//39
        NumberFeedbackFloat.INSTANCE.initialize();//40
        LogicListFloat.INSTANCE.initialize();//41
        HostDelayLineFloat.INSTANCE.initialize();//42
        CVSeq.INSTANCE.initialize();//43
        StickyMetaplugin.INSTANCE.initialize();//44
        AmbisonicVectorEncoderFloat.INSTANCE.initialize();//45
        DeviceModifierFloat.INSTANCE.initialize();//46
        Temper.INSTANCE.initialize();//47
        HarmonicEditorFloat.INSTANCE.initialize();//48
        SineSamFloat.INSTANCE.initialize();//49
        BAK.INSTANCE.initialize();//50
        EnvelopeIndicator.INSTANCE.initialize();//51
        WetFlooperFloat.INSTANCE.initialize();//52
        BlueFlooperFloat.INSTANCE.initialize();//53
        OctaCaster.INSTANCE.initialize();//54
        BerlinerSomPad.INSTANCE.initialize();//55
        Detachment.INSTANCE.initialize();//56
        LorenzCorrelatuousInertiaFloat.INSTANCE.initialize();//57
        BDefaultChannelStripFloat.INSTANCE.initialize();//58
        GroovyFloat.INSTANCE.initialize();//59
        PluginWindowFloat.INSTANCE.initialize();//60
        InputModifierFloat.INSTANCE.initialize();//61
        NoteAnchorFloat.INSTANCE.initialize();//62
        Magpie.INSTANCE.initialize();//63
        MSLivePadFloat.INSTANCE.initialize();//64
        NoteHandlerFloat.INSTANCE.initialize();//65
        TrackScopeFloat.INSTANCE.initialize();//66
        SumFloat.INSTANCE.initialize();//67
        AccentFluxFloat.INSTANCE.initialize();//68
        MeterSwayFloat.INSTANCE.initialize();//69
        OpalFloat.INSTANCE.initialize();//70
        HostAudioFloat.INSTANCE.initialize();//71
        EncoderOEHikerFloat.INSTANCE.initialize();//72
        TempIO.INSTANCE.initialize();//73
        VForceFloat.INSTANCE.initialize();//74
        HostAuditionNotePlayerFloat.INSTANCE.initialize();//75

        // Second half of the initialize pass, positions 76 to 164. The order matches the
        // constructor's list exactly, so moving a line here without moving its counterparts
        // changes which components are initialized before which.
        SoloedTrackFadingFloat.INSTANCE.initialize();//76
        Klangplip.INSTANCE.initialize();//77
        AmbisoniCFloat.INSTANCE.initialize();//78
        HostAuditionOptionListFloat.INSTANCE.initialize();//79
        FilterPeeperFloat.INSTANCE.initialize();//80
        TwoFiftySix.INSTANCE.initialize();//81
        IIIOscillatrinatorFloat.INSTANCE.initialize();//82
        BIOscillatrinatorFloat.INSTANCE.initialize();//83
        PianoTranscriptionPadFloat.INSTANCE.initialize();//84
        DepulationFloat.INSTANCE.initialize();//85
        DrivenMackieFadersFloat.INSTANCE.initialize();//86
        AutoDelayMicrotingFloat.INSTANCE.initialize();//87
        TrackIDHandlerFloat.INSTANCE.initialize();//88
        XZMeeterFloat.INSTANCE.initialize();//89
        GlassFloat.INSTANCE.initialize();//90
        ColorSpaceFloat.INSTANCE.initialize();//91
        SPMCFloat.INSTANCE.initialize();//92
        HostAuditionDataFileLoaderFloat.INSTANCE.initialize();//93
        XYHandlerFloat.INSTANCE.initialize();//94
        SpectralCaptureFloat.INSTANCE.initialize();//95
        SoloerFloat.INSTANCE.initialize();//96
        UxDetailFloat.INSTANCE.initialize();//97
        ObidientFilter.INSTANCE.initialize();//98
        IntensionalContextFloat.INSTANCE.initialize();//99
        NoThresholdDynamicsFloat.INSTANCE.initialize();//100
        MBCompFloat.INSTANCE.initialize();//101
        TunerPadFloat.INSTANCE.initialize();//102
        AutoMateFloat.INSTANCE.initialize();//103
        HostAuditionPathselectFloat.INSTANCE.initialize();//104
        XYButtonFloat.INSTANCE.initialize();//105
        Gerbilizer.INSTANCE.initialize();//106
        APhaseMeterFloat.INSTANCE.initialize();//107
        OverdriveFloat.INSTANCE.initialize();//108
        LanipleFloat.INSTANCE.initialize();//109
        MashFloat.INSTANCE.initialize();//110
        HostAuditionProgramSelectorFloat.INSTANCE.initialize();//111
        LoadAndMoveFloat.INSTANCE.initialize();//112
        BraezelFloat.INSTANCE.initialize();//113
        GaussianTransformFloat.INSTANCE.initialize();//114
        SpectrumPlayerDialogFloat.INSTANCE.initialize();//115
        BDynamicStickyMetaplugin.INSTANCE.initialize();//116
        GumpFloat.INSTANCE.initialize();//117
        K4ControllerFloat.INSTANCE.initialize();//118
        HostLoadMetaFilesFloat.INSTANCE.initialize();//119
        BitCrusherFloat.INSTANCE.initialize();//120
        WhistleFloatnMuhFloat.INSTANCE.initialize();//121
        HostAuditionCollectionFileLoaderFloat.INSTANCE.initialize();//122
        HarmonicSampleFloat.INSTANCE.initialize();//123
        FrequencyDesignFloat.INSTANCE.initialize();//124
        WarperFloat.INSTANCE.initialize();//125
        WindRetargetPadFloat.INSTANCE.initialize();//126
        StereoGateFloat.INSTANCE.initialize();//127
        DelayContainerFloat.INSTANCE.initialize();//128
        OpBusConfigFloat.INSTANCE.initialize();//129
        NoteIDHandlerFloat.INSTANCE.initialize();//130
        CHPOscillatrinatorFloat.INSTANCE.initialize();//131
        OBiquadFloat.INSTANCE.initialize();//132
        MetaBeat.INSTANCE.initialize();//133
        PurgeFloat.INSTANCE.initialize();//134
        FlooperFloat.INSTANCE.initialize();//135
        RePlayerFloat.INSTANCE.initialize();//136
        UgXYPadFloat.INSTANCE.initialize();//137
        DoubleChoiceFloat.INSTANCE.initialize();//138
        TimeframeBeat.INSTANCE.initialize();//139
        BIiiiOscillatrinatorFloat.INSTANCE.initialize();//140
        TwoTrigFloat.INSTANCE.initialize();//141
        FilterFloat.INSTANCE.initialize();//142
        ArpeggiatorFloat.INSTANCE.initialize();//143
        ChorusFloat.INSTANCE.initialize();//144
        ConvolutionFloat.INSTANCE.initialize();//145
        EchoFloat.INSTANCE.initialize();//146
        FlangerFloat.INSTANCE.initialize();//147
        GranularFloat.INSTANCE.initialize();//148
        LimiterFloat.INSTANCE.initialize();//149
        ModulatorFloat.INSTANCE.initialize();//150
        PhaserFloat.INSTANCE.initialize();//151
        PitchShiftFloat.INSTANCE.initialize();//152
        ReverbFloat.INSTANCE.initialize();//153
        RingModFloat.INSTANCE.initialize();//154
        SaturatorFloat.INSTANCE.initialize();//155
        SidechainFloat.INSTANCE.initialize();//156
        StepModFloat.INSTANCE.initialize();//157
        TransientFloat.INSTANCE.initialize();//158
        TremoloFloat.INSTANCE.initialize();//159
        VibratoFloat.INSTANCE.initialize();//160
        WaveshaperFloat.INSTANCE.initialize();//161
        LfoFloat.INSTANCE.initialize();//162
        ResamplerFloat.INSTANCE.initialize();//163
        // End of the first pass. Moving any resolve call above this line would break the rule that
        // every component is initialized before any is resolved.
        ArrangerFloat.INSTANCE.initialize();//164

        // Second pass: resolve on every component, in the same order, positions 0 to 164. It
        // starts only after all 165 initialize calls have returned; an exception in the first pass
        // ends initialize before any resolve runs.
        AirWindoworigamiFloat.INSTANCE.resolve();//0
        AirWindowtubulenceFloat.INSTANCE.resolve();//1
        VocoderFloat.INSTANCE.resolve();//2
        NCalcFloat.INSTANCE.resolve();//3
        HostAuditionWarpingPlayerFloat.INSTANCE.resolve();//4
        NoteDevice2AdaptorFloat.INSTANCE.resolve();//5
        GateFloat.INSTANCE.resolve();//6
        HostSystem2Float.INSTANCE.resolve();//7
        HostAuditionMixerFloat.INSTANCE.resolve();//8
        AutomationHandlerFloat.INSTANCE.resolve();//9
        Pixie.INSTANCE.resolve();//10
        HostAuditionNoteEditorFloat.INSTANCE.resolve();//11
        EQFloat.INSTANCE.resolve();//12
        EditorModifierFloat.INSTANCE.resolve();//13
        XYPadFloat.INSTANCE.resolve();//14
        GMFloat.INSTANCE.resolve();//15
        HostAudioEditorFloat.INSTANCE.resolve();//16
        SamplerFloat.INSTANCE.resolve();//17
        AmbisoniCVConverterFloat.INSTANCE.resolve();//18
        MasterVelocityFloat.INSTANCE.resolve();//19
        HostAuditionSampleFileLoaderFloat.INSTANCE.resolve();//20
        HostPluginServerFloat.INSTANCE.resolve();//21
        WinnowFloat.INSTANCE.resolve();//22
        IdentitySelectedNodeIndexContextFloat.INSTANCE.resolve();//23
        AnimatorFloat.INSTANCE.resolve();//24
        ParamModifierFloat.INSTANCE.resolve();//25
        NPilotCVFloat.INSTANCE.resolve();//26
        Ocular.INSTANCE.resolve();//27
        DistortionMetaplugin.INSTANCE.resolve();//28
        TBuK.INSTANCE.resolve();//29
        Coterminorous.INSTANCE.resolve();//30
        M1Resonator.INSTANCE.resolve();//31
        HostAuditionDialogMandatorFloat.INSTANCE.resolve();//32
        JXNUC.INSTANCE.resolve();//33
        InspectorModifierFloat.INSTANCE.resolve();//34
        KeyboardPadFloat.INSTANCE.resolve();//35
        DeltaWorksFloat.INSTANCE.resolve();//36
        MultiStageVelocityFloat.INSTANCE.resolve();//37
        HostMusicMerchantFloat.INSTANCE.resolve();//38
        ControllerError.INSTANCE.resolve();//39
        NumberFeedbackFloat.INSTANCE.resolve();//40
        LogicListFloat.INSTANCE.resolve();//41
        HostDelayLineFloat.INSTANCE.resolve();//42
        CVSeq.INSTANCE.resolve();//43
        StickyMetaplugin.INSTANCE.resolve();//44
        AmbisonicVectorEncoderFloat.INSTANCE.resolve();//45
        DeviceModifierFloat.INSTANCE.resolve();//46
        Temper.INSTANCE.resolve();//47
        HarmonicEditorFloat.INSTANCE.resolve();//48
        SineSamFloat.INSTANCE.resolve();//49
        BAK.INSTANCE.resolve();//50
        EnvelopeIndicator.INSTANCE.resolve();//51
        WetFlooperFloat.INSTANCE.resolve();//52
        BlueFlooperFloat.INSTANCE.resolve();//53
        OctaCaster.INSTANCE.resolve();//54
        BerlinerSomPad.INSTANCE.resolve();//55
        Detachment.INSTANCE.resolve();//56
        LorenzCorrelatuousInertiaFloat.INSTANCE.resolve();//57
        BDefaultChannelStripFloat.INSTANCE.resolve();//58
        GroovyFloat.INSTANCE.resolve();//59
        PluginWindowFloat.INSTANCE.resolve();//60
        InputModifierFloat.INSTANCE.resolve();//61
        NoteAnchorFloat.INSTANCE.resolve();//62
        Magpie.INSTANCE.resolve();//63
        MSLivePadFloat.INSTANCE.resolve();//64
        NoteHandlerFloat.INSTANCE.resolve();//65
        TrackScopeFloat.INSTANCE.resolve();//66
        SumFloat.INSTANCE.resolve();//67
        AccentFluxFloat.INSTANCE.resolve();//68
        MeterSwayFloat.INSTANCE.resolve();//69
        OpalFloat.INSTANCE.resolve();//70
        HostAudioFloat.INSTANCE.resolve();//71
        EncoderOEHikerFloat.INSTANCE.resolve();//72
        TempIO.INSTANCE.resolve();//73
        VForceFloat.INSTANCE.resolve();//74
        HostAuditionNotePlayerFloat.INSTANCE.resolve();//75

        // Positions 76 onward of the resolve pass. At this point components 0 to 75 have had
        // resolve called, while the rest have only had initialize called.
        SoloedTrackFadingFloat.INSTANCE.resolve();//76
        Klangplip.INSTANCE.resolve();//77
        AmbisoniCFloat.INSTANCE.resolve();//78
        HostAuditionOptionListFloat.INSTANCE.resolve();//79
        FilterPeeperFloat.INSTANCE.resolve();//80
        TwoFiftySix.INSTANCE.resolve();//81
        IIIOscillatrinatorFloat.INSTANCE.resolve();//82
        BIOscillatrinatorFloat.INSTANCE.resolve();//83
        PianoTranscriptionPadFloat.INSTANCE.resolve();//84
        DepulationFloat.INSTANCE.resolve();//85
        DrivenMackieFadersFloat.INSTANCE.resolve();//86
        AutoDelayMicrotingFloat.INSTANCE.resolve();//87
        TrackIDHandlerFloat.INSTANCE.resolve();//88
        XZMeeterFloat.INSTANCE.resolve();//89
        GlassFloat.INSTANCE.resolve();//90
        ColorSpaceFloat.INSTANCE.resolve();//91
        SPMCFloat.INSTANCE.resolve();//92
        HostAuditionDataFileLoaderFloat.INSTANCE.resolve();//93
        XYHandlerFloat.INSTANCE.resolve();//94
        SpectralCaptureFloat.INSTANCE.resolve();//95
        SoloerFloat.INSTANCE.resolve();//96
        UxDetailFloat.INSTANCE.resolve();//97
        ObidientFilter.INSTANCE.resolve();//98
        IntensionalContextFloat.INSTANCE.resolve();//99
        NoThresholdDynamicsFloat.INSTANCE.resolve();//100
        MBCompFloat.INSTANCE.resolve();//101
        TunerPadFloat.INSTANCE.resolve();//102
        AutoMateFloat.INSTANCE.resolve();//103
        HostAuditionPathselectFloat.INSTANCE.resolve();//104
        XYButtonFloat.INSTANCE.resolve();//105
        Gerbilizer.INSTANCE.resolve();//106
        APhaseMeterFloat.INSTANCE.resolve();//107
        OverdriveFloat.INSTANCE.resolve();//108
        LanipleFloat.INSTANCE.resolve();//109
        MashFloat.INSTANCE.resolve();//110
        HostAuditionProgramSelectorFloat.INSTANCE.resolve();//111
        LoadAndMoveFloat.INSTANCE.resolve();//112
        BraezelFloat.INSTANCE.resolve();//113
        GaussianTransformFloat.INSTANCE.resolve();//114
        SpectrumPlayerDialogFloat.INSTANCE.resolve();//115
        BDynamicStickyMetaplugin.INSTANCE.resolve();//116
        GumpFloat.INSTANCE.resolve();//117
        K4ControllerFloat.INSTANCE.resolve();//118
        HostLoadMetaFilesFloat.INSTANCE.resolve();//119
        BitCrusherFloat.INSTANCE.resolve();//120
        WhistleFloatnMuhFloat.INSTANCE.resolve();//121
        HostAuditionCollectionFileLoaderFloat.INSTANCE.resolve();//122
        HarmonicSampleFloat.INSTANCE.resolve();//123
        FrequencyDesignFloat.INSTANCE.resolve();//124
        WarperFloat.INSTANCE.resolve();//125
        WindRetargetPadFloat.INSTANCE.resolve();//126
        StereoGateFloat.INSTANCE.resolve();//127
        DelayContainerFloat.INSTANCE.resolve();//128
        OpBusConfigFloat.INSTANCE.resolve();//129
        NoteIDHandlerFloat.INSTANCE.resolve();//130
        CHPOscillatrinatorFloat.INSTANCE.resolve();//131
        OBiquadFloat.INSTANCE.resolve();//132
        MetaBeat.INSTANCE.resolve();//133
        PurgeFloat.INSTANCE.resolve();//134
        FlooperFloat.INSTANCE.resolve();//135
        RePlayerFloat.INSTANCE.resolve();//136
        UgXYPadFloat.INSTANCE.resolve();//137
        DoubleChoiceFloat.INSTANCE.resolve();//138
        TimeframeBeat.INSTANCE.resolve();//139
        BIiiiOscillatrinatorFloat.INSTANCE.resolve();//140
        TwoTrigFloat.INSTANCE.resolve();//141
        FilterFloat.INSTANCE.resolve();//142
        ArpeggiatorFloat.INSTANCE.resolve();//143
        ChorusFloat.INSTANCE.resolve();//144
        ConvolutionFloat.INSTANCE.resolve();//145
        EchoFloat.INSTANCE.resolve();//146
        FlangerFloat.INSTANCE.resolve();//147
        GranularFloat.INSTANCE.resolve();//148
        LimiterFloat.INSTANCE.resolve();//149
        ModulatorFloat.INSTANCE.resolve();//150
        PhaserFloat.INSTANCE.resolve();//151
        PitchShiftFloat.INSTANCE.resolve();//152
        ReverbFloat.INSTANCE.resolve();//153
        RingModFloat.INSTANCE.resolve();//154
        SaturatorFloat.INSTANCE.resolve();//155
        SidechainFloat.INSTANCE.resolve();//156
        StepModFloat.INSTANCE.resolve();//157
        TransientFloat.INSTANCE.resolve();//158
        TremoloFloat.INSTANCE.resolve();//159
        VibratoFloat.INSTANCE.resolve();//160
        WaveshaperFloat.INSTANCE.resolve();//161
        LfoFloat.INSTANCE.resolve();//162
        ResamplerFloat.INSTANCE.resolve();//163
        // End of the resolve pass: after this line all 165 components have had both initialize and
        // resolve called, and none has had activate called yet.
        ArrangerFloat.INSTANCE.resolve();//164

        // Third pass: activate on every component, positions 0 to 164, again in list order. If one
        // call throws, components at lower positions have already had activate called and those at
        // higher positions have not. The exception then leaves register with the library still in
        // the registry.
        AirWindoworigamiFloat.INSTANCE.activate();//0
        AirWindowtubulenceFloat.INSTANCE.activate();//1
        VocoderFloat.INSTANCE.activate();//2
        NCalcFloat.INSTANCE.activate();//3
        HostAuditionWarpingPlayerFloat.INSTANCE.activate();//4
        NoteDevice2AdaptorFloat.INSTANCE.activate();//5
        GateFloat.INSTANCE.activate();//6
        HostSystem2Float.INSTANCE.activate();//7
        HostAuditionMixerFloat.INSTANCE.activate();//8
        AutomationHandlerFloat.INSTANCE.activate();//9
        Pixie.INSTANCE.activate();//10
        HostAuditionNoteEditorFloat.INSTANCE.activate();//11
        EQFloat.INSTANCE.activate();//12
        EditorModifierFloat.INSTANCE.activate();//13
        XYPadFloat.INSTANCE.activate();//14
        GMFloat.INSTANCE.activate();//15
        HostAudioEditorFloat.INSTANCE.activate();//16
        SamplerFloat.INSTANCE.activate();//17
        AmbisoniCVConverterFloat.INSTANCE.activate();//18
        MasterVelocityFloat.INSTANCE.activate();//19
        HostAuditionSampleFileLoaderFloat.INSTANCE.activate();//20
        HostPluginServerFloat.INSTANCE.activate();//21
        WinnowFloat.INSTANCE.activate();//22
        IdentitySelectedNodeIndexContextFloat.INSTANCE.activate();//23
        AnimatorFloat.INSTANCE.activate();//24
        ParamModifierFloat.INSTANCE.activate();//25
        NPilotCVFloat.INSTANCE.activate();//26
        Ocular.INSTANCE.activate();//27
        DistortionMetaplugin.INSTANCE.activate();//28
        TBuK.INSTANCE.activate();//29
        Coterminorous.INSTANCE.activate();//30
        M1Resonator.INSTANCE.activate();//31
        HostAuditionDialogMandatorFloat.INSTANCE.activate();//32
        JXNUC.INSTANCE.activate();//33
        InspectorModifierFloat.INSTANCE.activate();//34
        KeyboardPadFloat.INSTANCE.activate();//35
        DeltaWorksFloat.INSTANCE.activate();//36
        MultiStageVelocityFloat.INSTANCE.activate();//37
        HostMusicMerchantFloat.INSTANCE.activate();//38
        ControllerError.INSTANCE.activate();//39
        NumberFeedbackFloat.INSTANCE.activate();//40
        LogicListFloat.INSTANCE.activate();//41
        HostDelayLineFloat.INSTANCE.activate();//42
        CVSeq.INSTANCE.activate();//43
        StickyMetaplugin.INSTANCE.activate();//44
        AmbisonicVectorEncoderFloat.INSTANCE.activate();//45
        DeviceModifierFloat.INSTANCE.activate();//46
        Temper.INSTANCE.activate();//47
        HarmonicEditorFloat.INSTANCE.activate();//48
        SineSamFloat.INSTANCE.activate();//49
        BAK.INSTANCE.activate();//50
        EnvelopeIndicator.INSTANCE.activate();//51
        WetFlooperFloat.INSTANCE.activate();//52
        BlueFlooperFloat.INSTANCE.activate();//53
        OctaCaster.INSTANCE.activate();//54
        BerlinerSomPad.INSTANCE.activate();//55
        Detachment.INSTANCE.activate();//56
        LorenzCorrelatuousInertiaFloat.INSTANCE.activate();//57
        BDefaultChannelStripFloat.INSTANCE.activate();//58
        GroovyFloat.INSTANCE.activate();//59
        PluginWindowFloat.INSTANCE.activate();//60
        InputModifierFloat.INSTANCE.activate();//61
        NoteAnchorFloat.INSTANCE.activate();//62
        Magpie.INSTANCE.activate();//63
        MSLivePadFloat.INSTANCE.activate();//64
        NoteHandlerFloat.INSTANCE.activate();//65
        TrackScopeFloat.INSTANCE.activate();//66
        SumFloat.INSTANCE.activate();//67
        AccentFluxFloat.INSTANCE.activate();//68
        MeterSwayFloat.INSTANCE.activate();//69
        OpalFloat.INSTANCE.activate();//70
        HostAudioFloat.INSTANCE.activate();//71
        EncoderOEHikerFloat.INSTANCE.activate();//72
        TempIO.INSTANCE.activate();//73
        VForceFloat.INSTANCE.activate();//74
        HostAuditionNotePlayerFloat.INSTANCE.activate();//75

        // Positions 76 onward of the activate pass; components 0 to 75 have already had activate
        // called here.
        SoloedTrackFadingFloat.INSTANCE.activate();//76
        Klangplip.INSTANCE.activate();//77
        AmbisoniCFloat.INSTANCE.activate();//78
        HostAuditionOptionListFloat.INSTANCE.activate();//79
        FilterPeeperFloat.INSTANCE.activate();//80
        TwoFiftySix.INSTANCE.activate();//81
        IIIOscillatrinatorFloat.INSTANCE.activate();//82
        BIOscillatrinatorFloat.INSTANCE.activate();//83
        PianoTranscriptionPadFloat.INSTANCE.activate();//84
        DepulationFloat.INSTANCE.activate();//85
        DrivenMackieFadersFloat.INSTANCE.activate();//86
        AutoDelayMicrotingFloat.INSTANCE.activate();//87
        TrackIDHandlerFloat.INSTANCE.activate();//88
        XZMeeterFloat.INSTANCE.activate();//89
        GlassFloat.INSTANCE.activate();//90
        ColorSpaceFloat.INSTANCE.activate();//91
        SPMCFloat.INSTANCE.activate();//92
        HostAuditionDataFileLoaderFloat.INSTANCE.activate();//93
        XYHandlerFloat.INSTANCE.activate();//94
        SpectralCaptureFloat.INSTANCE.activate();//95
        SoloerFloat.INSTANCE.activate();//96
        UxDetailFloat.INSTANCE.activate();//97
        ObidientFilter.INSTANCE.activate();//98
        IntensionalContextFloat.INSTANCE.activate();//99
        NoThresholdDynamicsFloat.INSTANCE.activate();//100
        MBCompFloat.INSTANCE.activate();//101
        TunerPadFloat.INSTANCE.activate();//102
        AutoMateFloat.INSTANCE.activate();//103
        HostAuditionPathselectFloat.INSTANCE.activate();//104
        XYButtonFloat.INSTANCE.activate();//105
        Gerbilizer.INSTANCE.activate();//106
        APhaseMeterFloat.INSTANCE.activate();//107
        OverdriveFloat.INSTANCE.activate();//108
        LanipleFloat.INSTANCE.activate();//109
        MashFloat.INSTANCE.activate();//110
        HostAuditionProgramSelectorFloat.INSTANCE.activate();//111
        LoadAndMoveFloat.INSTANCE.activate();//112
        BraezelFloat.INSTANCE.activate();//113
        GaussianTransformFloat.INSTANCE.activate();//114
        SpectrumPlayerDialogFloat.INSTANCE.activate();//115
        BDynamicStickyMetaplugin.INSTANCE.activate();//116
        GumpFloat.INSTANCE.activate();//117
        K4ControllerFloat.INSTANCE.activate();//118
        HostLoadMetaFilesFloat.INSTANCE.activate();//119
        BitCrusherFloat.INSTANCE.activate();//120
        WhistleFloatnMuhFloat.INSTANCE.activate();//121
        HostAuditionCollectionFileLoaderFloat.INSTANCE.activate();//122
        HarmonicSampleFloat.INSTANCE.activate();//123
        FrequencyDesignFloat.INSTANCE.activate();//124
        WarperFloat.INSTANCE.activate();//125
        WindRetargetPadFloat.INSTANCE.activate();//126
        StereoGateFloat.INSTANCE.activate();//127
        DelayContainerFloat.INSTANCE.activate();//128
        OpBusConfigFloat.INSTANCE.activate();//129
        NoteIDHandlerFloat.INSTANCE.activate();//130
        CHPOscillatrinatorFloat.INSTANCE.activate();//131
        OBiquadFloat.INSTANCE.activate();//132
        MetaBeat.INSTANCE.activate();//133
        PurgeFloat.INSTANCE.activate();//134
        FlooperFloat.INSTANCE.activate();//135
        RePlayerFloat.INSTANCE.activate();//136
        UgXYPadFloat.INSTANCE.activate();//137
        DoubleChoiceFloat.INSTANCE.activate();//138
        TimeframeBeat.INSTANCE.activate();//139
        BIiiiOscillatrinatorFloat.INSTANCE.activate();//140
        TwoTrigFloat.INSTANCE.activate();//141
        FilterFloat.INSTANCE.activate();//142
        ArpeggiatorFloat.INSTANCE.activate();//143
        ChorusFloat.INSTANCE.activate();//144
        ConvolutionFloat.INSTANCE.activate();//145
        EchoFloat.INSTANCE.activate();//146
        FlangerFloat.INSTANCE.activate();//147
        GranularFloat.INSTANCE.activate();//148
        LimiterFloat.INSTANCE.activate();//149
        ModulatorFloat.INSTANCE.activate();//150
        PhaserFloat.INSTANCE.activate();//151
        PitchShiftFloat.INSTANCE.activate();//152
        ReverbFloat.INSTANCE.activate();//153
        RingModFloat.INSTANCE.activate();//154
        SaturatorFloat.INSTANCE.activate();//155
        SidechainFloat.INSTANCE.activate();//156
        StepModFloat.INSTANCE.activate();//157
        TransientFloat.INSTANCE.activate();//158
        TremoloFloat.INSTANCE.activate();//159
        VibratoFloat.INSTANCE.activate();//160
        WaveshaperFloat.INSTANCE.activate();//161
        LfoFloat.INSTANCE.activate();//162
        ResamplerFloat.INSTANCE.activate();//163
        // Final call of the sequence. Once it returns, register returns too, with every one of the
        // 165 components having had initialize, resolve and activate called exactly once by this
        // method.
        ArrangerFloat.INSTANCE.activate();//164
    }

}
