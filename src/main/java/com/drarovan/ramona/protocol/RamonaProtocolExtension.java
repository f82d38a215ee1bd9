/*
 * Registers the protocol extension in an ExtensionRegistry and brings its 98 components up.
 * register creates a new extension only when the registry has none under the name ramona_protocol,
 * and then calls startAll. The constructor adds the components in numeric order. startAll drives
 * them through prepare, link and start, finishing each phase for all of them before the next
 * begins. When register is called from ProtocolRegistry's private constructor, this whole startup
 * runs while ProtocolRegistry's static INSTANCE is being created. Each component appears in four
 * places that must be kept in step: the constructor and each of the three phases.
 */
package com.drarovan.ramona.protocol;

import unnamed.Extension;
import unnamed.ExtensionRegistry;
import unnamed.Logger;
import unnamed.ProtocolComponent01;
import unnamed.ProtocolComponent02;
import unnamed.ProtocolComponent03;
import unnamed.ProtocolComponent04;
import unnamed.ProtocolComponent05;
import unnamed.ProtocolComponent06;
import unnamed.ProtocolComponent07;
import unnamed.ProtocolComponent08;
import unnamed.ProtocolComponent09;
import unnamed.ProtocolComponent10;
import unnamed.ProtocolComponent11;
import unnamed.ProtocolComponent12;
import unnamed.ProtocolComponent13;
import unnamed.ProtocolComponent14;
import unnamed.ProtocolComponent15;
import unnamed.ProtocolComponent16;
import unnamed.ProtocolComponent17;
import unnamed.ProtocolComponent18;
import unnamed.ProtocolComponent19;
import unnamed.ProtocolComponent20;
import unnamed.ProtocolComponent21;
import unnamed.ProtocolComponent22;
import unnamed.ProtocolComponent23;
import unnamed.ProtocolComponent24;
import unnamed.ProtocolComponent25;
import unnamed.ProtocolComponent26;
import unnamed.ProtocolComponent27;
import unnamed.ProtocolComponent28;
import unnamed.ProtocolComponent29;
import unnamed.ProtocolComponent30;
import unnamed.ProtocolComponent31;
import unnamed.ProtocolComponent32;
import unnamed.ProtocolComponent33;
import unnamed.ProtocolComponent34;
import unnamed.ProtocolComponent35;
import unnamed.ProtocolComponent36;
import unnamed.ProtocolComponent37;
import unnamed.ProtocolComponent38;
import unnamed.ProtocolComponent39;
import unnamed.ProtocolComponent40;
import unnamed.ProtocolComponent41;
import unnamed.ProtocolComponent42;
import unnamed.ProtocolComponent43;
import unnamed.ProtocolComponent44;
import unnamed.ProtocolComponent45;
import unnamed.ProtocolComponent46;
import unnamed.ProtocolComponent47;
import unnamed.ProtocolComponent48;
import unnamed.ProtocolComponent49;
import unnamed.ProtocolComponent50;
import unnamed.ProtocolComponent51;
import unnamed.ProtocolComponent52;
import unnamed.ProtocolComponent53;
import unnamed.ProtocolComponent54;
import unnamed.ProtocolComponent55;
import unnamed.ProtocolComponent56;
import unnamed.ProtocolComponent57;
import unnamed.ProtocolComponent58;
import unnamed.ProtocolComponent59;
import unnamed.ProtocolComponent60;
import unnamed.ProtocolComponent61;
import unnamed.ProtocolComponent62;
import unnamed.ProtocolComponent63;
import unnamed.ProtocolComponent64;
import unnamed.ProtocolComponent65;
import unnamed.ProtocolComponent66;
import unnamed.ProtocolComponent67;
import unnamed.ProtocolComponent68;
import unnamed.ProtocolComponent69;
import unnamed.ProtocolComponent70;
import unnamed.ProtocolComponent71;
import unnamed.ProtocolComponent72;
import unnamed.ProtocolComponent73;
import unnamed.ProtocolComponent74;
import unnamed.ProtocolComponent75;
import unnamed.ProtocolComponent76;
import unnamed.ProtocolComponent77;
import unnamed.ProtocolComponent78;
import unnamed.ProtocolComponent79;
import unnamed.ProtocolComponent80;
import unnamed.ProtocolComponent81;
import unnamed.ProtocolComponent82;
import unnamed.ProtocolComponent83;
import unnamed.ProtocolComponent84;
import unnamed.ProtocolComponent85;
import unnamed.ProtocolComponent86;
import unnamed.ProtocolComponent87;
import unnamed.ProtocolComponent88;
import unnamed.ProtocolComponent89;
import unnamed.ProtocolComponent90;
import unnamed.ProtocolComponent91;
import unnamed.ProtocolComponent92;
import unnamed.ProtocolComponent93;
import unnamed.ProtocolComponent94;
import unnamed.ProtocolComponent95;
import unnamed.ProtocolComponent96;
import unnamed.ProtocolComponent97;
import unnamed.ProtocolComponent98;
import unnamed.Severity;

/**
 * The private constructor is reached only through register within this class, so every instance
 * built here is one that register is about to add to a registry.
 */
public class RamonaProtocolExtension extends Extension {

    /**
     * The logger is named with the same string as the extension name and the registry lookup key.
     * checkCodeGen sends its checks here under the check name ramona-code-gen at MAJOR severity.
     */
    private static final Logger logger = Logger.get("ramona_protocol");

    /**
     * Static, so it outlives any single registry: an extension built later for a second registry
     * does not replace the one recorded here.
     */
    private static RamonaProtocolExtension instance;

    /**
     * Passes the condition to logger.check and returns whatever that returns. Inside an assert, as
     * in register, the call happens only when assertions are enabled, and the assert fails only if
     * it returns false. As a plain statement, as in startAll, it runs every time and its result is
     * ignored.
     */
    public static boolean checkCodeGen(boolean condition)
    {
        return logger.check("ramona-code-gen", Severity.MAJOR, condition, "");
    }

    /**
     * When getExtension already returns an extension under the name, nothing is created, added or
     * started. A different registry gets its own new extension, whose constructor adds the same
     * shared INSTANCE components again. startAll then calls prepare, link and start on those same
     * objects a second time.
     */
    public static void register(ExtensionRegistry registry)
    {
        // With assertions enabled, a null registry is reported through checkCodeGen. With them
        // disabled, the check is skipped and a null registry fails with NullPointerException at
        // the getExtension call below.
        assert checkCodeGen(registry != null);

        // Uses the same string the constructor passes to super. Changing only one of the two
        // breaks the match between the name looked up and the name the extension is built with.
        if(registry.getExtension("ramona_protocol") == null) {
            // Construction itself calls no prepare, link or start method; those come from
            // startAll. It does trigger class initialization of each ProtocolComponent class on
            // first use.
            RamonaProtocolExtension extension = new RamonaProtocolExtension();
            // The extension is handed to addExtension before startAll runs. An exception thrown
            // from any phase therefore propagates out of register after this call has already been
            // made.
            registry.addExtension(extension);
            // startAll is private and called only here, so its three phases run once per new
            // extension, right after it is passed to the registry. For ProtocolRegistry this
            // happens inside its constructor.
            extension.startAll();
        }
    }

    /**
     * Private; register is the only caller, and it calls this only after getExtension returned
     * null for the name.
     */
    private RamonaProtocolExtension()
    {
        // The name given here is the key register looks up and also the logger's name; all three
        // uses spell the same string.
        super("ramona_protocol");
        // Keeps the first instance only. Because register can build one extension per registry,
        // later ones are not recorded here.
        if(instance == null) {
            instance = this;
        }

        // Each INSTANCE read initializes its component class on first use. Class initialization of
        // the components therefore follows this numeric order, 01 to 98, unless something earlier
        // already touched one of them. The add order here matches the call order in every phase of
        // startAll.
        this.addComponent(ProtocolComponent01.INSTANCE);
        this.addComponent(ProtocolComponent02.INSTANCE);
        this.addComponent(ProtocolComponent03.INSTANCE);
        this.addComponent(ProtocolComponent04.INSTANCE);
        this.addComponent(ProtocolComponent05.INSTANCE);
        this.addComponent(ProtocolComponent06.INSTANCE);
        this.addComponent(ProtocolComponent07.INSTANCE);
        this.addComponent(ProtocolComponent08.INSTANCE);
        this.addComponent(ProtocolComponent09.INSTANCE);
        this.addComponent(ProtocolComponent10.INSTANCE);
        this.addComponent(ProtocolComponent11.INSTANCE);
        this.addComponent(ProtocolComponent12.INSTANCE);
        this.addComponent(ProtocolComponent13.INSTANCE);
        this.addComponent(ProtocolComponent14.INSTANCE);
        this.addComponent(ProtocolComponent15.INSTANCE);
        this.addComponent(ProtocolComponent16.INSTANCE);
        this.addComponent(ProtocolComponent17.INSTANCE);
        this.addComponent(ProtocolComponent18.INSTANCE);
        this.addComponent(ProtocolComponent19.INSTANCE);
        this.addComponent(ProtocolComponent20.INSTANCE);
        this.addComponent(ProtocolComponent21.INSTANCE);
        this.addComponent(ProtocolComponent22.INSTANCE);
        this.addComponent(ProtocolComponent23.INSTANCE);
        this.addComponent(ProtocolComponent24.INSTANCE);
        this.addComponent(ProtocolComponent25.INSTANCE);
        this.addComponent(ProtocolComponent26.INSTANCE);
        this.addComponent(ProtocolComponent27.INSTANCE);
        this.addComponent(ProtocolComponent28.INSTANCE);
        this.addComponent(ProtocolComponent29.INSTANCE);
        this.addComponent(ProtocolComponent30.INSTANCE);
        this.addComponent(ProtocolComponent31.INSTANCE);
        this.addComponent(ProtocolComponent32.INSTANCE);
        this.addComponent(ProtocolComponent33.INSTANCE);
        this.addComponent(ProtocolComponent34.INSTANCE);
        this.addComponent(ProtocolComponent35.INSTANCE);
        this.addComponent(ProtocolComponent36.INSTANCE);
        this.addComponent(ProtocolComponent37.INSTANCE);
        this.addComponent(ProtocolComponent38.INSTANCE);
        this.addComponent(ProtocolComponent39.INSTANCE);
        this.addComponent(ProtocolComponent40.INSTANCE);
        this.addComponent(ProtocolComponent41.INSTANCE);
        this.addComponent(ProtocolComponent42.INSTANCE);
        this.addComponent(ProtocolComponent43.INSTANCE);
        this.addComponent(ProtocolComponent44.INSTANCE);
        this.addComponent(ProtocolComponent45.INSTANCE);
        this.addComponent(ProtocolComponent46.INSTANCE);
        this.addComponent(ProtocolComponent47.INSTANCE);
        this.addComponent(ProtocolComponent48.INSTANCE);
        this.addComponent(ProtocolComponent49.INSTANCE);
        this.addComponent(ProtocolComponent50.INSTANCE);
        this.addComponent(ProtocolComponent51.INSTANCE);
        this.addComponent(ProtocolComponent52.INSTANCE);
        this.addComponent(ProtocolComponent53.INSTANCE);
        this.addComponent(ProtocolComponent54.INSTANCE);
        this.addComponent(ProtocolComponent55.INSTANCE);
        this.addComponent(ProtocolComponent56.INSTANCE);
        this.addComponent(ProtocolComponent57.INSTANCE);
        this.addComponent(ProtocolComponent58.INSTANCE);
        this.addComponent(ProtocolComponent59.INSTANCE);
        this.addComponent(ProtocolComponent60.INSTANCE);
        this.addComponent(ProtocolComponent61.INSTANCE);
        this.addComponent(ProtocolComponent62.INSTANCE);
        this.addComponent(ProtocolComponent63.INSTANCE);
        this.addComponent(ProtocolComponent64.INSTANCE);
        this.addComponent(ProtocolComponent65.INSTANCE);
        this.addComponent(ProtocolComponent66.INSTANCE);
        this.addComponent(ProtocolComponent67.INSTANCE);
        this.addComponent(ProtocolComponent68.INSTANCE);
        this.addComponent(ProtocolComponent69.INSTANCE);
        this.addComponent(ProtocolComponent70.INSTANCE);
        this.addComponent(ProtocolComponent71.INSTANCE);
        this.addComponent(ProtocolComponent72.INSTANCE);
        this.addComponent(ProtocolComponent73.INSTANCE);
        this.addComponent(ProtocolComponent74.INSTANCE);
        this.addComponent(ProtocolComponent75.INSTANCE);
        this.addComponent(ProtocolComponent76.INSTANCE);
        this.addComponent(ProtocolComponent77.INSTANCE);
        this.addComponent(ProtocolComponent78.INSTANCE);
        this.addComponent(ProtocolComponent79.INSTANCE);
        this.addComponent(ProtocolComponent80.INSTANCE);
        this.addComponent(ProtocolComponent81.INSTANCE);
        this.addComponent(ProtocolComponent82.INSTANCE);
        this.addComponent(ProtocolComponent83.INSTANCE);
        this.addComponent(ProtocolComponent84.INSTANCE);
        this.addComponent(ProtocolComponent85.INSTANCE);
        this.addComponent(ProtocolComponent86.INSTANCE);
        this.addComponent(ProtocolComponent87.INSTANCE);
        this.addComponent(ProtocolComponent88.INSTANCE);
        this.addComponent(ProtocolComponent89.INSTANCE);
        this.addComponent(ProtocolComponent90.INSTANCE);
        this.addComponent(ProtocolComponent91.INSTANCE);
        this.addComponent(ProtocolComponent92.INSTANCE);
        this.addComponent(ProtocolComponent93.INSTANCE);
        this.addComponent(ProtocolComponent94.INSTANCE);
        this.addComponent(ProtocolComponent95.INSTANCE);
        this.addComponent(ProtocolComponent96.INSTANCE);
        this.addComponent(ProtocolComponent97.INSTANCE);
        // A new component needs a line after this one and a matching prepare, link and start call
        // in startAll. A component added here but left out of a phase never has that phase called
        // by this class.
        this.addComponent(ProtocolComponent98.INSTANCE);
    }

    // Runs three phases; each phase is run on every component before the next one starts.
    private void startAll() {
        // Not wrapped in assert, so this check runs even with assertions disabled. Its result is
        // discarded, and the phases below proceed whatever it returns. By this point register has
        // already passed the extension to addExtension.
        checkCodeGen(this.getContext().isActive());

        // Phase one of three, making 98 prepare, 98 link and 98 start calls, 294 in all. Every
        // call is a plain statement with no catch. An exception from one prepare skips the
        // remaining prepare calls and both later phases, and propagates through register.
        ProtocolComponent01.INSTANCE.prepare();
        ProtocolComponent02.INSTANCE.prepare();
        ProtocolComponent03.INSTANCE.prepare();
        ProtocolComponent04.INSTANCE.prepare();
        ProtocolComponent05.INSTANCE.prepare();
        ProtocolComponent06.INSTANCE.prepare();
        ProtocolComponent07.INSTANCE.prepare();
        ProtocolComponent08.INSTANCE.prepare();
        ProtocolComponent09.INSTANCE.prepare();
        ProtocolComponent10.INSTANCE.prepare();
        ProtocolComponent11.INSTANCE.prepare();
        ProtocolComponent12.INSTANCE.prepare();
        ProtocolComponent13.INSTANCE.prepare();
        ProtocolComponent14.INSTANCE.prepare();
        ProtocolComponent15.INSTANCE.prepare();
        ProtocolComponent16.INSTANCE.prepare();
        ProtocolComponent17.INSTANCE.prepare();
        ProtocolComponent18.INSTANCE.prepare();
        ProtocolComponent19.INSTANCE.prepare();
        ProtocolComponent20.INSTANCE.prepare();
        ProtocolComponent21.INSTANCE.prepare();
        ProtocolComponent22.INSTANCE.prepare();
        ProtocolComponent23.INSTANCE.prepare();
        ProtocolComponent24.INSTANCE.prepare();
        ProtocolComponent25.INSTANCE.prepare();
        ProtocolComponent26.INSTANCE.prepare();
        ProtocolComponent27.INSTANCE.prepare();
        ProtocolComponent28.INSTANCE.prepare();
        ProtocolComponent29.INSTANCE.prepare();
        ProtocolComponent30.INSTANCE.prepare();
        ProtocolComponent31.INSTANCE.prepare();
        ProtocolComponent32.INSTANCE.prepare();
        ProtocolComponent33.INSTANCE.prepare();
        ProtocolComponent34.INSTANCE.prepare();
        ProtocolComponent35.INSTANCE.prepare();
        ProtocolComponent36.INSTANCE.prepare();
        ProtocolComponent37.INSTANCE.prepare();
        ProtocolComponent38.INSTANCE.prepare();
        ProtocolComponent39.INSTANCE.prepare();
        ProtocolComponent40.INSTANCE.prepare();
        ProtocolComponent41.INSTANCE.prepare();
        ProtocolComponent42.INSTANCE.prepare();
        ProtocolComponent43.INSTANCE.prepare();
        ProtocolComponent44.INSTANCE.prepare();
        ProtocolComponent45.INSTANCE.prepare();
        ProtocolComponent46.INSTANCE.prepare();
        ProtocolComponent47.INSTANCE.prepare();
        ProtocolComponent48.INSTANCE.prepare();
        ProtocolComponent49.INSTANCE.prepare();
        ProtocolComponent50.INSTANCE.prepare();
        ProtocolComponent51.INSTANCE.prepare();
        ProtocolComponent52.INSTANCE.prepare();
        ProtocolComponent53.INSTANCE.prepare();
        ProtocolComponent54.INSTANCE.prepare();
        ProtocolComponent55.INSTANCE.prepare();
        ProtocolComponent56.INSTANCE.prepare();
        ProtocolComponent57.INSTANCE.prepare();
        ProtocolComponent58.INSTANCE.prepare();
        ProtocolComponent59.INSTANCE.prepare();
        ProtocolComponent60.INSTANCE.prepare();
        ProtocolComponent61.INSTANCE.prepare();
        ProtocolComponent62.INSTANCE.prepare();
        ProtocolComponent63.INSTANCE.prepare();
        ProtocolComponent64.INSTANCE.prepare();
        ProtocolComponent65.INSTANCE.prepare();
        ProtocolComponent66.INSTANCE.prepare();
        ProtocolComponent67.INSTANCE.prepare();
        ProtocolComponent68.INSTANCE.prepare();
        ProtocolComponent69.INSTANCE.prepare();
        ProtocolComponent70.INSTANCE.prepare();
        ProtocolComponent71.INSTANCE.prepare();
        ProtocolComponent72.INSTANCE.prepare();
        ProtocolComponent73.INSTANCE.prepare();
        ProtocolComponent74.INSTANCE.prepare();
        ProtocolComponent75.INSTANCE.prepare();
        ProtocolComponent76.INSTANCE.prepare();
        ProtocolComponent77.INSTANCE.prepare();
        ProtocolComponent78.INSTANCE.prepare();
        ProtocolComponent79.INSTANCE.prepare();
        ProtocolComponent80.INSTANCE.prepare();
        ProtocolComponent81.INSTANCE.prepare();
        ProtocolComponent82.INSTANCE.prepare();
        ProtocolComponent83.INSTANCE.prepare();
        ProtocolComponent84.INSTANCE.prepare();
        ProtocolComponent85.INSTANCE.prepare();
        ProtocolComponent86.INSTANCE.prepare();
        ProtocolComponent87.INSTANCE.prepare();
        ProtocolComponent88.INSTANCE.prepare();
        ProtocolComponent89.INSTANCE.prepare();
        ProtocolComponent90.INSTANCE.prepare();
        ProtocolComponent91.INSTANCE.prepare();
        ProtocolComponent92.INSTANCE.prepare();
        ProtocolComponent93.INSTANCE.prepare();
        ProtocolComponent94.INSTANCE.prepare();
        ProtocolComponent95.INSTANCE.prepare();
        ProtocolComponent96.INSTANCE.prepare();
        ProtocolComponent97.INSTANCE.prepare();
        // Last prepare call. Only after ProtocolComponent98 has returned from prepare does any
        // link call run.
        ProtocolComponent98.INSTANCE.prepare();

        // Phase two. When ProtocolComponent01 links, all 98 components, including the
        // higher-numbered ones, have already returned from prepare. Within this phase, though, a
        // component links before later ones have linked. If ProtocolComponent40's link throws,
        // components 41 to 98 are never linked and none is started, yet all 98 were prepared.
        ProtocolComponent01.INSTANCE.link();
        ProtocolComponent02.INSTANCE.link();
        ProtocolComponent03.INSTANCE.link();
        ProtocolComponent04.INSTANCE.link();
        ProtocolComponent05.INSTANCE.link();
        ProtocolComponent06.INSTANCE.link();
        ProtocolComponent07.INSTANCE.link();
        ProtocolComponent08.INSTANCE.link();
        ProtocolComponent09.INSTANCE.link();
        ProtocolComponent10.INSTANCE.link();
        ProtocolComponent11.INSTANCE.link();
        ProtocolComponent12.INSTANCE.link();
        ProtocolComponent13.INSTANCE.link();
        ProtocolComponent14.INSTANCE.link();
        ProtocolComponent15.INSTANCE.link();
        ProtocolComponent16.INSTANCE.link();
        ProtocolComponent17.INSTANCE.link();
        ProtocolComponent18.INSTANCE.link();
        ProtocolComponent19.INSTANCE.link();
        ProtocolComponent20.INSTANCE.link();
        ProtocolComponent21.INSTANCE.link();
        ProtocolComponent22.INSTANCE.link();
        ProtocolComponent23.INSTANCE.link();
        ProtocolComponent24.INSTANCE.link();
        ProtocolComponent25.INSTANCE.link();
        ProtocolComponent26.INSTANCE.link();
        ProtocolComponent27.INSTANCE.link();
        ProtocolComponent28.INSTANCE.link();
        ProtocolComponent29.INSTANCE.link();
        ProtocolComponent30.INSTANCE.link();
        ProtocolComponent31.INSTANCE.link();
        ProtocolComponent32.INSTANCE.link();
        ProtocolComponent33.INSTANCE.link();
        ProtocolComponent34.INSTANCE.link();
        ProtocolComponent35.INSTANCE.link();
        ProtocolComponent36.INSTANCE.link();
        ProtocolComponent37.INSTANCE.link();
        ProtocolComponent38.INSTANCE.link();
        ProtocolComponent39.INSTANCE.link();
        ProtocolComponent40.INSTANCE.link();
        ProtocolComponent41.INSTANCE.link();
        ProtocolComponent42.INSTANCE.link();
        ProtocolComponent43.INSTANCE.link();
        ProtocolComponent44.INSTANCE.link();
        ProtocolComponent45.INSTANCE.link();
        ProtocolComponent46.INSTANCE.link();
        ProtocolComponent47.INSTANCE.link();
        ProtocolComponent48.INSTANCE.link();
        ProtocolComponent49.INSTANCE.link();
        ProtocolComponent50.INSTANCE.link();
        ProtocolComponent51.INSTANCE.link();
        ProtocolComponent52.INSTANCE.link();
        ProtocolComponent53.INSTANCE.link();
        ProtocolComponent54.INSTANCE.link();
        ProtocolComponent55.INSTANCE.link();
        ProtocolComponent56.INSTANCE.link();
        ProtocolComponent57.INSTANCE.link();
        ProtocolComponent58.INSTANCE.link();
        ProtocolComponent59.INSTANCE.link();
        ProtocolComponent60.INSTANCE.link();
        ProtocolComponent61.INSTANCE.link();
        ProtocolComponent62.INSTANCE.link();
        ProtocolComponent63.INSTANCE.link();
        ProtocolComponent64.INSTANCE.link();
        ProtocolComponent65.INSTANCE.link();
        ProtocolComponent66.INSTANCE.link();
        ProtocolComponent67.INSTANCE.link();
        ProtocolComponent68.INSTANCE.link();
        ProtocolComponent69.INSTANCE.link();
        ProtocolComponent70.INSTANCE.link();
        ProtocolComponent71.INSTANCE.link();
        ProtocolComponent72.INSTANCE.link();
        ProtocolComponent73.INSTANCE.link();
        ProtocolComponent74.INSTANCE.link();
        ProtocolComponent75.INSTANCE.link();
        ProtocolComponent76.INSTANCE.link();
        ProtocolComponent77.INSTANCE.link();
        ProtocolComponent78.INSTANCE.link();
        ProtocolComponent79.INSTANCE.link();
        ProtocolComponent80.INSTANCE.link();
        ProtocolComponent81.INSTANCE.link();
        ProtocolComponent82.INSTANCE.link();
        ProtocolComponent83.INSTANCE.link();
        ProtocolComponent84.INSTANCE.link();
        ProtocolComponent85.INSTANCE.link();
        ProtocolComponent86.INSTANCE.link();
        ProtocolComponent87.INSTANCE.link();
        ProtocolComponent88.INSTANCE.link();
        ProtocolComponent89.INSTANCE.link();
        ProtocolComponent90.INSTANCE.link();
        ProtocolComponent91.INSTANCE.link();
        ProtocolComponent92.INSTANCE.link();
        ProtocolComponent93.INSTANCE.link();
        ProtocolComponent94.INSTANCE.link();
        ProtocolComponent95.INSTANCE.link();
        ProtocolComponent96.INSTANCE.link();
        ProtocolComponent97.INSTANCE.link();
        // Last link call; no component has been started yet at this point.
        ProtocolComponent98.INSTANCE.link();

        // Phase three. Every component has completed prepare and link before the first start, and
        // components start in the same 01 to 98 order they were added in. If ProtocolComponent60's
        // start throws, 01 to 59 have started and 61 to 98 are never started.
        ProtocolComponent01.INSTANCE.start();
        ProtocolComponent02.INSTANCE.start();
        ProtocolComponent03.INSTANCE.start();
        ProtocolComponent04.INSTANCE.start();
        ProtocolComponent05.INSTANCE.start();
        ProtocolComponent06.INSTANCE.start();
        ProtocolComponent07.INSTANCE.start();
        ProtocolComponent08.INSTANCE.start();
        ProtocolComponent09.INSTANCE.start();
        ProtocolComponent10.INSTANCE.start();
        ProtocolComponent11.INSTANCE.start();
        ProtocolComponent12.INSTANCE.start();
        ProtocolComponent13.INSTANCE.start();
        ProtocolComponent14.INSTANCE.start();
        ProtocolComponent15.INSTANCE.start();
        ProtocolComponent16.INSTANCE.start();
        ProtocolComponent17.INSTANCE.start();
        ProtocolComponent18.INSTANCE.start();
        ProtocolComponent19.INSTANCE.start();
        ProtocolComponent20.INSTANCE.start();
        ProtocolComponent21.INSTANCE.start();
        ProtocolComponent22.INSTANCE.start();
        ProtocolComponent23.INSTANCE.start();
        ProtocolComponent24.INSTANCE.start();
        ProtocolComponent25.INSTANCE.start();
        ProtocolComponent26.INSTANCE.start();
        ProtocolComponent27.INSTANCE.start();
        ProtocolComponent28.INSTANCE.start();
        ProtocolComponent29.INSTANCE.start();
        ProtocolComponent30.INSTANCE.start();
        ProtocolComponent31.INSTANCE.start();
        ProtocolComponent32.INSTANCE.start();
        ProtocolComponent33.INSTANCE.start();
        ProtocolComponent34.INSTANCE.start();
        ProtocolComponent35.INSTANCE.start();
        ProtocolComponent36.INSTANCE.start();
        ProtocolComponent37.INSTANCE.start();
        ProtocolComponent38.INSTANCE.start();
        ProtocolComponent39.INSTANCE.start();
        ProtocolComponent40.INSTANCE.start();
        ProtocolComponent41.INSTANCE.start();
        ProtocolComponent42.INSTANCE.start();
        ProtocolComponent43.INSTANCE.start();
        ProtocolComponent44.INSTANCE.start();
        ProtocolComponent45.INSTANCE.start();
        ProtocolComponent46.INSTANCE.start();
        ProtocolComponent47.INSTANCE.start();
        ProtocolComponent48.INSTANCE.start();
        ProtocolComponent49.INSTANCE.start();
        ProtocolComponent50.INSTANCE.start();
        ProtocolComponent51.INSTANCE.start();
        ProtocolComponent52.INSTANCE.start();
        ProtocolComponent53.INSTANCE.start();
        ProtocolComponent54.INSTANCE.start();
        ProtocolComponent55.INSTANCE.start();
        ProtocolComponent56.INSTANCE.start();
        ProtocolComponent57.INSTANCE.start();
        ProtocolComponent58.INSTANCE.start();
        ProtocolComponent59.INSTANCE.start();
        ProtocolComponent60.INSTANCE.start();
        ProtocolComponent61.INSTANCE.start();
        ProtocolComponent62.INSTANCE.start();
        ProtocolComponent63.INSTANCE.start();
        ProtocolComponent64.INSTANCE.start();
        ProtocolComponent65.INSTANCE.start();
        ProtocolComponent66.INSTANCE.start();
        ProtocolComponent67.INSTANCE.start();
        ProtocolComponent68.INSTANCE.start();
        ProtocolComponent69.INSTANCE.start();
        ProtocolComponent70.INSTANCE.start();
        ProtocolComponent71.INSTANCE.start();
        ProtocolComponent72.INSTANCE.start();
        ProtocolComponent73.INSTANCE.start();
        ProtocolComponent74.INSTANCE.start();
        ProtocolComponent75.INSTANCE.start();
        ProtocolComponent76.INSTANCE.start();
        ProtocolComponent77.INSTANCE.start();
        ProtocolComponent78.INSTANCE.start();
        ProtocolComponent79.INSTANCE.start();
        ProtocolComponent80.INSTANCE.start();
        ProtocolComponent81.INSTANCE.start();
        ProtocolComponent82.INSTANCE.start();
        ProtocolComponent83.INSTANCE.start();
        ProtocolComponent84.INSTANCE.start();
        ProtocolComponent85.INSTANCE.start();
        ProtocolComponent86.INSTANCE.start();
        ProtocolComponent87.INSTANCE.start();
        ProtocolComponent88.INSTANCE.start();
        ProtocolComponent89.INSTANCE.start();
        ProtocolComponent90.INSTANCE.start();
        ProtocolComponent91.INSTANCE.start();
        ProtocolComponent92.INSTANCE.start();
        ProtocolComponent93.INSTANCE.start();
        ProtocolComponent94.INSTANCE.start();
        ProtocolComponent95.INSTANCE.start();
        ProtocolComponent96.INSTANCE.start();
        ProtocolComponent97.INSTANCE.start();
        // When this returns, all 98 components have gone through all three phases. register then
        // returns to its caller, which for ProtocolRegistry is its constructor during static
        // initialization.
        ProtocolComponent98.INSTANCE.start();
    }
}
