/*
 * Holds one browser panel's state as binary data. create() builds it under the given index with an
 * empty byte payload, finishes creation, and checks consistency when assertions are on. read()
 * loads through the base class and then notifies the attached listener, if there is one.
 */
package com.drarovan.flt.document_view_settings;

import com.drarovan.base.io.ReadException;
import com.drarovan.ramona.serial.SerialReader;

import unnamed.Checks;
import unnamed.PanelState;
import unnamed.PanelStateListener;

public class BrowserPanelState extends BinaryStateObject
    implements PanelState {

    public static BrowserPanelState create(int index){

        BrowserPanelState v = new BrowserPanelState();

        v.initialize(index);

        v.finishCreation();
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(v.isConsistent());

        return v;
    }

    protected BrowserPanelState(){

        super();
    }

    protected final void initialize(int index){

        initializeData(index, new byte[]{});
    }


    @Override
    public void read(final SerialReader reader) throws ReadException {
        // The base class reads first, so the listener sees the state that was just loaded.
        super.read(reader);

        if (listener != null) {
            listener.stateRead(this);
        }
    }

    private PanelStateListener listener;


    public PanelStateListener getListener() {return listener;}

    public void setListener(final PanelStateListener newListener) {
        assert Checks.verify((newListener != null) ? newListener.isValid() : true);
        // The assertions only allow attaching when no listener is set, or detaching when one is,
        // so swapping one listener straight for another trips them.
        assert Checks.verify( (newListener != null ) != (listener != null));

        listener = newListener;
    }

}
