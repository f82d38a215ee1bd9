/*
 * Static helpers that wire grid modules together by matching the names of their output and input
 * ports. listOutputNames and listInputNames put well-known names in a fixed priority order. The
 * connection helpers look ports up by name and set the input's source. connectPorts fills only an
 * empty input, while connectByName overwrites. connectDefault tries fixed pairs and then every
 * pairing, and connectBestMatch scores every pairing with scoreConnection and connects the best
 * one that is not negative.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Collectors;

import unnamed.PortColor;
import unnamed.SignalSource;
import unnamed.SignalSink;
import unnamed.Checks;

public class PortConnector
{
    // Returns the grid device shared by all modules, or null if they differ
    public static ModuleGridDevice findCommonTarget( Collection collection )
    {
        // An empty collection returns null.
        Iterator iterator = collection.iterator();

        ModuleGridDevice moduleGridDevice = null;
        while( iterator.hasNext() )
        {
            GridModule module = (GridModule) iterator.next();
            assert Checks.verify( module != null );
            ModuleGridDevice current = (ModuleGridDevice) module.getAncestor( ModuleGridDevice.class );
            // Comparison starts from the first non-null grid device. Null lookups before it are
            // skipped, but a null after it counts as a different device and returns null.
            if( moduleGridDevice == null )
            {
                moduleGridDevice = current;
                continue;
            }
            if( moduleGridDevice != current )
                return null;
        }

        return moduleGridDevice;
    }

    public static List listOutputNames( GridModule module, boolean preferModOutput, boolean includeOthers )
    {
        String priorityOrder[] = null;
        // preferModOutput moves MOD_OUT from fourth place to first, so a module with OUT and
        // MOD_OUT yields [MOD_OUT, OUT] instead of [OUT, MOD_OUT].
        if( preferModOutput )
            priorityOrder = (new String[] {
                "MOD_OUT", "OUT", "OUT1", "PITCH_OUT", "PHASE_OUT", "GATE_OUT"
            });
        else
            priorityOrder = (new String[] {
                "OUT", "OUT1", "PITCH_OUT", "MOD_OUT", "PHASE_OUT", "GATE_OUT"
            });
        // These are the module's own output names, in the order the module lists them.
        List availableOutputs = (List) module.outputs().map( OutputPortBase::getName ).collect( Collectors.toList());
        ArrayList orderedOutputs = new ArrayList();
        // Known names keep the priority order, and only those the module actually has are listed.
        for( String outputName : priorityOrder )
        {
            if( availableOutputs.contains( outputName ) )
                orderedOutputs.add( outputName );
        }

        // Unlisted names follow in module order, each added once. Without includeOthers they are
        // dropped.
        if( includeOthers )
        {
            for( Object candidateOutputName : availableOutputs )
            {
                if( !orderedOutputs.contains( candidateOutputName ) )
                    orderedOutputs.add( candidateOutputName );
            }
        }
        return orderedOutputs;
    }

    public static List listInputNames( GridModule module, boolean includeOthers )
    {
        // Same scheme as the outputs, with one fixed order and no preference flag; a module with
        // IN2 and IN lists [IN, IN2].
        String priorityOrder[] = (new String[] {
            "IN", "PITCH_IN", "RATE_IN", "MOD_IN", "PHASE_IN", "GATE_IN", "IN2", "IN3"
        });
        List availableInputs = (List) module.inputs().map( InputPortBase::getName ).collect( Collectors.toList());
        ArrayList orderedInputs = new ArrayList();
        for( String inputName : priorityOrder )
        {
            if( availableInputs.contains( inputName ) )
                orderedInputs.add( inputName );
        }

        if( includeOthers )
        {
            for( Object candidateInputName : availableInputs )
            {
                if( !orderedInputs.contains( candidateInputName ) )
                    orderedInputs.add( candidateInputName );
            }
        }
        return orderedInputs;
    }

    /**
     * Any output starting with OUT suits any input starting with IN, for example OUT1 to IN2. The
     * other kinds match only their exact counterpart, so PITCH_OUT to IN is false.
     */
    public static boolean areCompatible( String outputName, String inputName )
    {
        if( outputName.startsWith( "OUT" ) && inputName.startsWith( "IN" ) )
            return true;
        if( outputName.equals( "PHASE_OUT" ) && inputName.equals( "PHASE_IN" ) )
            return true;
        if( outputName.equals( "GATE_OUT" ) && inputName.equals( "GATE_IN" ) )
            return true;
        if( outputName.equals( "PITCH_OUT" ) && inputName.equals( "PITCH_IN" ) )
            return true;
        return outputName.equals( "MOD_OUT" ) && inputName.equals( "MOD_IN" );
    }

    // Connects only if the input is not yet connected
    public static boolean connectPorts( GridModule sourceContainer, String outputName, GridModule targetContainer, String inputName, ConnectionListener listener )
    {
        // Each port is the first one with the name. A missing output, a missing input or an input
        // that already has a source returns false before the listener is called.
        Optional outputPort = sourceContainer.outputs().filter( port -> port.getName().equals( outputName ) ).findFirst();
        if( !outputPort.isPresent() )
            return false;
        Optional inputPort = targetContainer.inputs().filter( port -> port.getName().equals( inputName ) ).findFirst();
        if( !inputPort.isPresent() || ( (InputPort) inputPort.get() ).getSource() != null )
            return false;
        // The listener sees both ports before the source is set.
        if( listener != null )
            listener.beforeConnection( sourceContainer, (OutputPort) outputPort.get(), targetContainer, (InputPort) inputPort.get() );
        ( (InputPort) inputPort.get() ).setSource( (SignalSource) outputPort.get() );
        return true;
    }

    /**
     * Walks the known input names in priority order and returns the first free input. Inputs with
     * unlisted names are never returned, and null means none was found.
     */
    public static InputPort findFreeInput( GridModule container )
    {
        Iterator iterator = listInputNames( container, false ).iterator();
        do
        {
            if( !iterator.hasNext() )
                break;
            String inputName = (String) iterator.next();
            // If several inputs share a name, any free one among them counts.
            Optional freeInput = container.inputs().filter( port -> port.getName().equals( inputName ) && port.getSource() == null ).findFirst();
            if( freeInput.isPresent() )
                return (InputPort) freeInput.get();
        } while( true );
        return null;
    }

    /**
     * Returns the first output with a known name in default order, OUT before OUT1, or null when
     * every name is unlisted.
     */
    public static OutputPort findFirstOutput( GridModule container )
    {
        Iterator iterator = listOutputNames( container, false, false ).iterator();
        do
        {
            if( !iterator.hasNext() )
                break;
            String outputName = (String) iterator.next();
            Optional outputPort = container.outputs().filter( port -> port.getName().equals( outputName ) ).findFirst();
            if( outputPort.isPresent() )
                return (OutputPort) outputPort.get();
        } while( true );
        return null;
    }

    /**
     * Every attempt goes through connectPorts, so inputs that already have a source are never
     * overwritten.
     */
    public static boolean connectDefault( GridModule sourceContainer, GridModule targetContainer )
    {
        List inputNames = listInputNames( targetContainer, false );
        List outputNames = listOutputNames( sourceContainer, false, false );
        // The fixed pairs OUT to IN and then MOD_OUT to MOD_IN are tried before the general
        // search.
        if( outputNames.contains( "OUT" ) && inputNames.contains( "IN" ) && connectPorts( sourceContainer, "OUT", targetContainer, "IN", null ) )
            return true;
        if( outputNames.contains( "MOD_OUT" ) && inputNames.contains( "MOD_IN" ) && connectPorts( sourceContainer, "MOD_OUT", targetContainer, "MOD_IN", null ) )
            return true;
        // Inputs in priority order are the outer loop and outputs the inner, and the first success
        // returns at once.
        for( Iterator inputIterator = inputNames.iterator(); inputIterator.hasNext(); )
        {
            String inputName = (String) inputIterator.next();
            for( Iterator outputIterator = outputNames.iterator(); outputIterator.hasNext(); )
            {
                String outputName = (String) outputIterator.next();
                if( connectPorts( sourceContainer, outputName, targetContainer, inputName, null ) )
                    return true;
            }

        }

        return false;
    }

    public static boolean connectBestMatch( GridModule sourceContainer, GridModule targetContainer )
    {
        List inputNames = listInputNames( targetContainer, true );
        List outputNames = listOutputNames( sourceContainer, false, true );
        // Integer.MIN_VALUE. A pair with a missing port scores exactly this and so never replaces
        // the best.
        int bestScore = 0x80000000;
        String bestOutputName = null;
        String bestInputName = null;
        for( Iterator inputIterator = inputNames.iterator(); inputIterator.hasNext(); )
        {
            String inputName = (String) inputIterator.next();
            for( Iterator outputIterator = outputNames.iterator(); outputIterator.hasNext(); )
            {
                String outputName = (String) outputIterator.next();
                // The base favours names early in both lists: the first input with the second
                // output gives 20 - 0 - 1 = 19. Long lists with includeOthers can push the base
                // below zero.
                int score = scoreConnection( 20 - inputNames.indexOf( inputName ) - outputNames.indexOf( outputName ), sourceContainer, outputName, targetContainer, inputName );
                // The strict comparison keeps the earliest pairing on ties.
                if( score > bestScore )
                {
                    bestScore = score;
                    bestOutputName = outputName;
                    bestInputName = inputName;
                }
            }

        }

        // Only totals of zero or more connect, and through connectByName, so the chosen input
        // loses any source it had. For example OUT to IN, both first and both YELLOW, scores 20 +
        // 10 + 15 = 45.
        if( bestScore >= 0 )
        {
            assert Checks.verify( bestOutputName != null );
            assert Checks.verify( bestInputName != null );
            if( connectByName( sourceContainer, bestOutputName, targetContainer, bestInputName, null ) )
                return true;
        }
        return false;
    }

    // Rates a possible connection; Integer.MIN_VALUE if either port is missing
    public static int scoreConnection( int baseScore, GridModule sourceContainer, String outputName, GridModule targetContainer, String inputName )
    {
        // Ports are found by first name match, as in the connection helpers.
        Optional outputOpt = sourceContainer.outputs().filter( port -> port.getName().equals( outputName ) ).findFirst();
        if( !outputOpt.isPresent() )
            return 0x80000000;
        Optional inputOpt = targetContainer.inputs().filter( port -> port.getName().equals( inputName ) ).findFirst();
        if( !inputOpt.isPresent() )
            return 0x80000000;
        OutputPort outputPort = (OutputPort) outputOpt.get();
        InputPort inputPort = (InputPort) inputOpt.get();
        int score = baseScore;
        // Adds 10 when the names are compatible.
        if( areCompatible( outputName, inputName ) )
            score += 10;
        PortColor outputSignalType = outputPort.getSignalType();
        PortColor inputSignalType = inputPort.getSignalType();
        // Adds 15 once when both ports share YELLOW, PURPLE or ORANGE; other shared colours add
        // nothing.
        if( outputSignalType == inputSignalType && outputSignalType == PortColor.YELLOW )
            score += 15;
        if( outputSignalType == inputSignalType && outputSignalType == PortColor.PURPLE )
            score += 15;
        if( outputSignalType == inputSignalType && outputSignalType == PortColor.ORANGE )
            score += 15;
        // The scale and pitch checks use the source module's definition id.
        UUID sourceGroupId = sourceContainer.getDefinition().getId();
        boolean isScaleOrSlot = sourceGroupId.equals( com.drarovan.flt.packaging.core.DeviceIds.SCALE_DEVICE_ID ) || sourceGroupId.equals( com.drarovan.flt.packaging.core.DeviceIds.SLOT_DEVICE_ID );
        // Adds 17 for a BLUE input when the source is the scale or slot device, whatever the
        // output.
        if( inputSignalType == PortColor.BLUE && isScaleOrSlot )
            score += 17;
        boolean isPitchOrNote = sourceGroupId.equals( com.drarovan.flt.packaging.core.DeviceIds.PITCH_DEVICE_ID ) || sourceGroupId.equals( com.drarovan.flt.packaging.core.DeviceIds.NOTE_DEVICE_ID ) || sourceGroupId.equals( com.drarovan.flt.packaging.core.DeviceIds.NOTE_PITCH_DEVICE_ID );
        // Subtracts 10 when a pitch or note source would use OUT while its own IN input has no
        // source.
        if( isPitchOrNote && outputName.equals( "OUT" ) && sourceContainer.inputs().anyMatch( port -> port.getName().equals( "IN" ) && port.getSource() == null ) )
            score -= 10;
        // Adds 6 when an Oscillator-category source feeds a PURPLE input. An OUT-to-IN PURPLE link
        // from an oscillator at the head of both lists totals 20 + 10 + 15 + 6 = 51.
        if( sourceContainer.getDescriptor().getCategory().equals( "Oscillator" ) && inputSignalType == PortColor.PURPLE )
            score += 6;
        return score;
    }

    /**
     * Sets the source when there is a target; a null target returns false and changes nothing.
     */
    public static boolean deliver( SignalSource signalSource, SignalSink targetPort )
    {
        if( targetPort != null )
        {
            targetPort.setSource( signalSource );
            return true;
        } else
        {
            return false;
        }
    }

    // Connects even if the input is already connected
    public static boolean connectByName( GridModule sourceContainer, String outputName, GridModule targetContainer, String inputName, ConnectionListener listener )
    {
        Optional outputPort = sourceContainer.outputs().filter( port -> port.getName().equals( outputName ) ).findFirst();
        if( !outputPort.isPresent() )
            return false;
        Optional inputPort = targetContainer.inputs().filter( port -> port.getName().equals( inputName ) ).findFirst();
        if( !inputPort.isPresent() )
            return false;
        // The listener sees both ports before the existing source is replaced.
        if( listener != null )
            listener.beforeConnection( sourceContainer, (OutputPort) outputPort.get(), targetContainer, (InputPort) inputPort.get() );
        ( (InputPort) inputPort.get() ).setSource( (SignalSource) outputPort.get() );
        return true;
    }

    /**
     * Tries the known inputs in priority order and stops at the first connectByName success, so
     * the first input that exists is taken even if it is already connected. If the output is
     * missing nothing changes, and no result is reported.
     */
    public static void connectToFirstInput( GridModule sourceContainer, String outputName, GridModule targetContainer, ConnectionListener listener )
    {
        Iterator iterator = listInputNames( targetContainer, false ).iterator();
        do
        {
            if( !iterator.hasNext() )
                break;
            String inputName = (String) iterator.next();
            if( connectByName( sourceContainer, outputName, targetContainer, inputName, listener ) )
                break;
        } while( true );
    }

    /**
     * MOD_IN and GATE_IN map to their outputs without checking the list, while PHASE_IN and
     * PITCH_IN map only when the list holds the counterpart. Any other input gives null.
     */
    public static String getComplementPort( String inputName, List outputNames )
    {
        String complementName = null;
        if( inputName.equals( "MOD_IN" ) )
            complementName = "MOD_OUT";
        else
        if( inputName.equals( "PHASE_IN" ) && outputNames.contains( "PHASE_OUT" ) )
            complementName = "PHASE_OUT";
        else
        if( inputName.equals( "PITCH_IN" ) && outputNames.contains( "PITCH_OUT" ) )
            complementName = "PITCH_OUT";
        else
        if( inputName.equals( "GATE_IN" ) )
            complementName = "GATE_OUT";
        return complementName;
    }

    public static void connectWithFallback( GridModule sourceContainer, GridModule targetContainer, String inputName, ConnectionListener listener )
    {
        // For pitch or note sources, MOD_OUT moves to the front only when the named target input
        // exists and has no source.
        boolean preferModOutput = false;
        UUID groupId = sourceContainer.getDescriptor().getDefinition().getId();
        if( groupId.equals( com.drarovan.flt.packaging.core.DeviceIds.PITCH_DEVICE_ID ) || groupId.equals( com.drarovan.flt.packaging.core.DeviceIds.NOTE_PITCH_DEVICE_ID ) || groupId.equals( com.drarovan.flt.packaging.core.DeviceIds.NOTE_DEVICE_ID ) )
            preferModOutput = targetContainer.inputs().anyMatch( port -> port.getName().equals( inputName ) && port.getSource() == null );
        List outputNames = listOutputNames( sourceContainer, preferModOutput, false );
        String complementName = getComplementPort( inputName, outputNames );
        // The complement is tried first, and only when the source offers it. If there is none, or
        // it fails, each listed output is tried in order until one connects, replacing any
        // existing source.
        if( complementName != null && outputNames.contains( complementName ) && connectByName( sourceContainer, complementName, targetContainer, inputName, listener ) )
            return;
        for( Iterator iterator = outputNames.iterator(); iterator.hasNext(); )
        {
            String outputName = (String) iterator.next();
            if( connectByName( sourceContainer, outputName, targetContainer, inputName, listener ) )
                break;
        }

    }

    /**
     * Clears the first input with this name. It returns false only when no input has the name, and
     * true even if the input had no source.
     */
    public static boolean clearPort( GridModule container, String portName )
    {
        Optional port = container.inputs().filter( p -> p.getName().equals( portName ) ).findFirst();
        if( port.isPresent() )
        {
            ( (InputPort) port.get() ).setSource( (SignalSource) null );
            return true;
        } else
        {
            return false;
        }
    }

}
