/*
 * Base file format that stamps application version details into a document's metadata and, on
 * load, rejects a document whose recorded version compares newer and differs in the parts read by
 * qcl() and ggb(). It extends com.drarovan.base.serial.file.vms, which is not the device vms used
 * by FileMetadata, and every overridden hook calls its super version first. getInstance exposes a
 * shared instance. The public static versionFlag, shared by every subclass, can force nUf to
 * return 1. addFloatFileFormatConverters registers a long fixed sequence of objects through the
 * single-argument qcl overload.
 */
package com.drarovan.flt.file.format;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.SzY;
import com.drarovan.base.serial.file.vms;
import com.drarovan.base.serial.file.yYZ;

import java.util.Map;

import unnamed.AGb;
import unnamed.Ap2;
import unnamed.ApG;
import unnamed.BYh;
import unnamed.BuX;
import unnamed.C;
import unnamed.CGi;
import unnamed.CIL;
import unnamed.CMx;
import unnamed.CUW;
import unnamed.DGm;
import unnamed.DVx;
import unnamed.DrY;
import unnamed.ENE;
import unnamed.Eni;
import unnamed.FAj;
import unnamed.FQY;
import unnamed.HIf;
import unnamed.HKJ;
import unnamed.Hcr;
import unnamed.IMR;
import unnamed.IN;
import unnamed.IVY;
import unnamed.Isd;
import unnamed.JEm;
import unnamed.JGA;
import unnamed.JPH;
import unnamed.JZ;
import unnamed.K1W;
import unnamed.K1y;
import unnamed.KRX;
import unnamed.Kah;
import unnamed.Kil;
import unnamed.MOT;
import unnamed.MZJ;
import unnamed.Mf3;
import unnamed.NDO;
import unnamed.Ncp;
import unnamed.NyI;
import unnamed.Nzf;
import unnamed.OAN;
import unnamed.OGj;
import unnamed.OM1;
import unnamed.PT3;
import unnamed.QAX;
import unnamed.QoS;
import unnamed.QpO;
import unnamed.REb;
import unnamed.RFs;
import unnamed.SEu;
import unnamed.Tcb;
import unnamed.UI1;
import unnamed.VKR;
import unnamed.VMh;
import unnamed.VNb;
import unnamed.Vda;
import unnamed.WbU;
import unnamed.YGn;
import unnamed.YJ2;
import unnamed.YZu;
import unnamed.YkG;
import unnamed.ZSe;
import unnamed.ZXm;
import unnamed.Zgj;
import unnamed.aGl;
import unnamed.aHP;
import unnamed.aRr;
import unnamed.abt;
import unnamed.aux;
import unnamed.azz;
import unnamed.b3;
import unnamed.bH3;
import unnamed.bQL;
import unnamed.bkh;
import unnamed.bvp;
import unnamed.czU;
import unnamed.d11;
import unnamed.dN1;
import unnamed.dRf;
import unnamed.dih;
import unnamed.eam;
import unnamed.epJ;
import unnamed.fnC;
import unnamed.fnt;
import unnamed.fqh;
import unnamed.gP;
import unnamed.gXi;
import unnamed.hFy;
import unnamed.hXw;
import unnamed.iGP;
import unnamed.iOp;
import unnamed.iVQ;
import unnamed.isL;
import unnamed.jAH;
import unnamed.jbS;
import unnamed.jgS;
import unnamed.jqD;
import unnamed.kVk;
import unnamed.kVt;
import unnamed.key;
import unnamed.klB;
import unnamed.kpX;
import unnamed.kr;
import unnamed.kt1;
import unnamed.l1h;
import unnamed.lGz;
import unnamed.ltR;
import unnamed.luu;
import unnamed.lvD;
import unnamed.lwm;
import unnamed.lzf;
import unnamed.mJu;
import unnamed.mPu;
import unnamed.mRE;
import unnamed.mhP;
import unnamed.mwv;
import unnamed.nZy;
import unnamed.nea;
import unnamed.nv;
import unnamed.nvF;
import unnamed.ojL;
import unnamed.onE;
import unnamed.osu;
import unnamed.pWV;
import unnamed.pbK;
import unnamed.qIA;
import unnamed.qVu;
import unnamed.qX3;
import unnamed.qmu;
import unnamed.r1j;
import unnamed.rFG;
import unnamed.rFS;
import unnamed.rUJ;
import unnamed.rVR;
import unnamed.sDr;
import unnamed.sY;
import unnamed.tEg;
import unnamed.tI;
import unnamed.tSL;
import unnamed.tgM;
import unnamed.uEm;
import unnamed.uO;
import unnamed.uQu;
import unnamed.uYY;
import unnamed.une;
import unnamed.v2G;
import unnamed.vIR;
import unnamed.vXy;
import unnamed.vew;
import unnamed.vkZ;
import unnamed.vxf;
import unnamed.wMG;
import unnamed.wja;
import unnamed.wl1;
import unnamed.wmZ;
import unnamed.wpB;
import unnamed.xLJ;
import unnamed.xlJ;
import unnamed.xpQ;
import unnamed.xuq;
import unnamed.yrF;
import unnamed.yuc;
import unnamed.zPO;
import unnamed.zSF;
import unnamed.zau;
import unnamed.zt;

public class FloatFileFormat extends vms {

    /**
     * Public, static and mutable. nUf reads it on every call, so flipping it changes the result
     * for every FloatFileFormat and subclass instance at once.
     */
    public static aux versionFlag = new wpB(false);

    private static final FloatFileFormat instance = new FloatFileFormat();

    public static FloatFileFormat getInstance() {
        return instance;
    }

    /**
     * Protected so the content formats can extend this class. getInstance returns the single
     * FloatFileFormat created at class load.
     */
    protected FloatFileFormat() {
        super(1114920807);
    }

    @Override
    public int nUf() {
        // When versionFlag is true this returns 1 and never calls super.nUf; otherwise the result
        // is whatever the base format gives.
        if (versionFlag.getBoolValue()) {
            return 1;
        }
        return super.nUf();
    }

    @Override
    protected void ggb(Map map) {
        // super.ggb runs first, so the four entries written after it replace any values super put
        // under the same keys.
        super.ggb(map);
        // This is the same literal that qcl parses below as the running version, so a document
        // saved here records the value the load check compares against.
        map.put("application_version_name", "3.3.6");
        map.put("branch", "releases");
        map.put("revision_id", "b0ca301acafe96effbcf74bef20f166dd654add9");
        // Autoboxed and stored as an Integer, unlike the three String entries above.
        map.put("revision_no", 100081);
    }

    @Override
    protected void qcl(Map map) throws InvalidDocumentException, InvalidMetaDataValueException, MissingMetaDataValueException {
        // Base validation runs first, and any exception it throws stops the load before the
        // version check.
        super.qcl(map);
        Kil actualVersion;
        try {
            actualVersion = Kil.qcl("3.3.6");
        } catch (MOT e1) {
            // If the built-in version literal cannot be parsed, the check is skipped and the
            // document is accepted.
            return;
        }
        if (actualVersion != null) {
            // The read passes "" with a lower bound of 0. An exception from it is not caught by
            // either clause here and propagates to the caller.
            String docVersion = SzY.qcl(map, "application_version_name", "", 0);

            try {
                Kil docVersionParsed = Kil.qcl(docVersion);
                // A file from a newer version is only accepted when the first two version parts match
                if (docVersionParsed.qcl(actualVersion) > 0 && (
                        actualVersion.qcl() != docVersionParsed.qcl()
                                || actualVersion.ggb() != docVersionParsed.ggb())
                ) {
                    // An equal or older document passes. A newer one passes too when both qcl()
                    // and ggb() match; for example, 3.3.9 against 3.3.6 opens if those are the
                    // first two parts, while 3.4.0 is rejected.
                    throw new InvalidDocumentException("This file was created in a newer version (" + docVersion + ") and can't be opened in " + actualVersion.toString());
                }
            } catch (MOT e) {
                // An empty or unparsable recorded version is logged with the exception, and the
                // load then continues instead of being rejected.
                bvp.qcl.eGS("Could not determine which Drarovan Studio version file was created with", e);
            }

        }
    }

    /**
     * Each object goes to the single-argument qcl overload, which is distinct from the qcl(Map)
     * load hook, in exactly the order written. Calling this more than once repeats every
     * registration.
     */
    public void addFloatFileFormatConverters() {
        this.qcl(new vIR());
        this.qcl(new Vda());
        this.qcl(new YZu());
        this.qcl(new qX3());
        this.qcl(new tEg());
        this.qcl(new FQY());
        this.qcl(new rFG());
        this.qcl(new QAX());
        this.qcl(new ENE());
        this.qcl(new JEm());
        this.qcl(new Hcr());
        this.qcl(new lwm());
        this.qcl(new HIf());
        this.qcl(new xLJ());
        this.qcl(new IVY());
        this.qcl(new nvF());
        this.qcl(new jgS());
        this.qcl(new aGl());
        this.qcl(new Zgj());
        this.qcl(new VNb());
        this.qcl(new RFs());
        this.qcl(new osu());
        this.qcl(new xpQ());
        this.qcl(new dN1());
        this.qcl(new NyI());
        this.qcl(new VKR());
        this.qcl(new JPH());
        this.qcl(new Eni());
        this.qcl(new PT3());
        this.qcl(new bH3());
        this.qcl(new qVu());
        this.qcl(new aHP());
        this.qcl(new aRr());
        this.qcl(new mJu());
        this.qcl(new ZXm());
        this.qcl(new ZSe());
        this.qcl(new kt1());
        this.qcl(new IN());
        this.qcl(new v2G());
        this.qcl(new CMx());
        this.qcl(new kpX());
        this.qcl(new zSF());
        this.qcl(new mPu());
        this.qcl(new iGP());
        this.qcl(new une());
        this.qcl(new KRX());
        this.qcl(new lvD());
        this.qcl(new wMG());
        this.qcl(new jAH());
        this.qcl(new ojL());
        this.qcl(new QpO());
        this.qcl(new xlJ());
        this.qcl(new Ncp());
        this.qcl(new CGi());
        this.qcl(new hXw());
        this.qcl(new FAj());
        this.qcl(new tSL());
        this.qcl(new zt());
        this.qcl(new YJ2());
        this.qcl(new rUJ());
        this.qcl(new nZy());
        this.qcl(new abt());
        this.qcl(new nea());
        this.qcl(new DVx());
        this.qcl(new bkh());
        this.qcl(new klB());
        this.qcl(new IMR());
        this.qcl(new WbU());
        this.qcl(new luu());
        this.qcl(new hFy());
        this.qcl(new JGA());
        this.qcl(new isL());
        this.qcl(new vxf());
        this.qcl(new vew());
        this.qcl(new rFS());
        this.qcl(new czU());
        this.qcl(new tgM());
        this.qcl(new QoS());
        this.qcl(new OAN());
        this.qcl(new qmu());
        this.qcl(new K1y());
        this.qcl(new epJ());
        this.qcl(new DGm());
        this.qcl(new iVQ());
        this.qcl(new zPO());
        this.qcl(new kr());
        this.qcl(new mRE());
        this.qcl(new Mf3());
        this.qcl(new vXy());
        this.qcl(new fnt());
        this.qcl(new lGz());
        this.qcl(new uQu());
        this.qcl(new AGb());
        this.qcl(new jbS());
        this.qcl(new Nzf());
        this.qcl(new sDr());
        this.qcl(new MZJ());
        this.qcl(new OM1());
        this.qcl(new gXi());
        this.qcl(new mwv());
        // JZ, VMh, vkZ, key and yYZ each take a long argument, and those arguments rise strictly
        // down the list. Classes such as vkZ and yYZ appear several times with different values,
        // and each occurrence is its own registration.
        this.qcl(new JZ(1392816202629L));
        this.qcl(new fqh());
        this.qcl(new JZ(1393929316748L));
        this.qcl(new VMh(1394203031178L));
        this.qcl(new uO());
        this.qcl(new VMh(1394203031180L));
        this.qcl(new CIL());
        this.qcl(new vkZ(1397647773000L));
        this.qcl(new azz());
        this.qcl(new l1h());
        this.qcl(new UI1());
        this.qcl(new eam());
        this.qcl(new kVk());
        this.qcl(new b3());
        this.qcl(new Ap2());
        this.qcl(new CUW());
        // vkZ takes two or three booleans after the long, and the combination differs per entry.
        // The four-argument form used further down adds a third flag.
        this.qcl(new vkZ(1427806079847L, true, false));
        this.qcl(new sY());
        this.qcl(new vkZ(1458118308000L, false, true));
        this.qcl(new Isd());
        this.qcl(new vkZ(1459518738441L, false, true));
        this.qcl(new K1W());
        this.qcl(new SEu());
        this.qcl(new onE());
        this.qcl(new YkG());
        this.qcl(new qIA());
        this.qcl(new yYZ(1459938481952L));
        this.qcl(new wja());
        this.qcl(new key(1461843395000L));
        this.qcl(new zau());
        this.qcl(new yYZ(1471203984654L));
        this.qcl(new yYZ(1471203984655L));
        this.qcl(new vkZ(1487333239000L, false, true, true));
        this.qcl(new iOp());
        this.qcl(new vkZ(1488446806000L, true, true));
        this.qcl(new uEm());
        this.qcl(new C());
        this.qcl(new ltR());
        this.qcl(new rVR());
        this.qcl(new pbK());
        this.qcl(new ApG());
        this.qcl(new DrY());
        this.qcl(new lzf());
        this.qcl(new wmZ());
        this.qcl(new YGn());
        this.qcl(new xuq());
        this.qcl(new OGj());
        this.qcl(new yYZ(1585236578000L));
        this.qcl(new yYZ(1585839450000L));
        this.qcl(new kVt());
        this.qcl(new HKJ());
        this.qcl(new Kah());
        this.qcl(new bQL());
        this.qcl(new REb());
        this.qcl(new pWV());
        this.qcl(new BuX());
        this.qcl(new yrF());
        this.qcl(new dih());
        this.qcl(new BYh());
        this.qcl(new nv());
        this.qcl(new r1j());
        this.qcl(new dRf());
        this.qcl(new yuc());
        this.qcl(new NDO());
        this.qcl(new mhP());
        this.qcl(new tI());
        this.qcl(new wl1());
        this.qcl(new fnC());
        this.qcl(new Tcb());
        this.qcl(new jqD());
        this.qcl(new gP());
        this.qcl(new d11());
        // uYY is the last entry, so anything appended after it is registered after every object
        // above.
        this.qcl(new uYY());
    }
}
