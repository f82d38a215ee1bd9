package com.drarovan.flt.document_view_settings;

import com.drarovan.base.io.ReadException;
import com.drarovan.ramona.serial.SerialReader;

import unnamed.DebugChecks;
import unnamed.PanelState;
import unnamed.PanelStateListener;

public class BrowserPanelState extends BinaryStateObject
    implements PanelState {

    public static BrowserPanelState create(int index_0){

        BrowserPanelState v = new BrowserPanelState();

        v.initialize(index_0);

        v.finishCreation();
        assert FloatDocumentViewSettingsModule.checkCodeGenVersion(v.isConsistent());

        return v;
    }

    protected BrowserPanelState(){

        super();
    }

    protected final void initialize(int index_0){

        // A new state starts with the given index and empty byte data.
        initializeData(index_0, new byte[]{});
    }


    @Override
    public void read(final SerialReader reader) throws ReadException {
        super.read(reader);

        // The listener is notified only after super.read, so it sees the newly read state. Without
        // a listener the read is silent.
        if (listener != null) {
            listener.stateRead(this);
        }
    }

    private PanelStateListener listener;


    public PanelStateListener getListener() {return listener;}

    public void setListener(final PanelStateListener p_listener_1) {
        assert DebugChecks.check((p_listener_1 != null) ? p_listener_1.isValid() : true);
        // A listener may only be attached when none is set, or cleared when one is. Replacing one
        // listener directly with another fails the check.
        assert DebugChecks.check( (p_listener_1 != null ) != (listener != null));

        listener = p_listener_1;
    }

}
