/*
 * UUID constants, one per grid module operation, each parsed from its text once when the class
 * loads.
 */
package com.drarovan.flt.packaging.core;

import java.util.UUID;

/**
 * Ids of the grid modules that the module operation menu offers.
 */
public final class GridModuleIds
{
    /**
     * A malformed string in any of these lines would make UUID.fromString throw and the whole
     * class fail to initialize, so no constant could be read.
     */
    public static final UUID AND = UUID.fromString("322e580d-1607-4f72-9a90-4a4017cc3f2d");
    public static final UUID OR = UUID.fromString("c72f535b-4458-46d3-b771-b0eae621375b");
    public static final UUID XOR = UUID.fromString("f96d2cad-9ed7-4467-bb76-c90953d17533");
    public static final UUID BLEND = UUID.fromString("75cd9c7f-6291-41d1-a268-51b6ce91bba6");
    public static final UUID ADD = UUID.fromString("98a70c04-abec-4e1d-ab9c-85e611a3caee");
    public static final UUID MIXER = UUID.fromString("e889a44a-c9e8-4835-ba56-3bfc20043381");
    public static final UUID MULTIPLY = UUID.fromString("c85fc814-fec0-4ca5-a619-cda00038f035");
    public static final UUID AM_RM = UUID.fromString("e3c38e36-8ad7-4078-80e0-8fe030d52a4f");
    public static final UUID NOT = UUID.fromString("47b479f9-0132-4c6d-9857-e85435a531c2");
    /**
     * UUIDs compare by value, so an id read elsewhere matches its constant here only when all of
     * its 128 bits agree; the order of the constants carries no meaning.
     */
    public static final UUID TRIGGER = UUID.fromString("c1cba360-f220-4446-b12b-d980d258b582");
    public static final UUID GATE_LENGTH = UUID.fromString("494bf53f-5a17-4a9f-9c04-909caff48598");
    public static final UUID CLOCK_DIVIDE = UUID.fromString("483ac2e8-a796-45a8-aafb-bb7d92e73cb6");
    public static final UUID PITCH_SCALER = UUID.fromString("32dd541b-601a-446a-9722-6836257577a7");
    public static final UUID BY_SEMITONE = UUID.fromString("fade4cea-0ecc-4762-b480-6e47b57c5032");
    public static final UUID LAG = UUID.fromString("46aeb8e2-0155-4bdf-9a01-2805c043c05f");
    public static final UUID PITCH_QUANTIZER = UUID.fromString("dda5bead-96e9-4cdd-9cfa-de90f2d117dd");
    public static final UUID GAIN_DB = UUID.fromString("200f4d68-8497-4054-bc3b-b5199a1aeea4");
    public static final UUID PHASE_BEND = UUID.fromString("b7de5fac-74f5-4802-8641-e1ae3e29a63e");
    public static final UUID PHASE_LAG = UUID.fromString("b97196e4-2eb2-4e20-a58f-e444fa76558f");
    public static final UUID PHASE_REVERSE = UUID.fromString("b781f743-bb88-45dc-920e-5897d663d0ad");
    public static final UUID ATTENUATE = UUID.fromString("84e6afad-2f49-4a09-b832-e49dcea65abd");
    public static final UUID BEND = UUID.fromString("a25952d7-b0d6-408d-8868-0c2976ec1032");
    public static final UUID VALUE_SCALER = UUID.fromString("1b2cb0e6-2966-472b-998b-05c04b94b55d");

    /**
     * Private, since the class only serves its constants and is never instantiated.
     */
    private GridModuleIds()
    {
    }
}
