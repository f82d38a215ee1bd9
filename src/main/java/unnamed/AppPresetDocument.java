/*
 * Builds a preset file of kind APPD_PRESET whose metadata comes from PresetMetadataReader.
 */
package unnamed;

import com.drarovan.flt.library.metadata.reader.PresetMetadataReader;

public class AppPresetDocument extends AbstractPresetFile implements PresetFile {
    /**
     * Setup runs in order: initialize stores source, category and location and updates state, then
     * completeInitialization runs, and the result must report itself valid.
     */
    public static AppPresetDocument create(final PresetSource source, final String category, final String location) {
        final AppPresetDocument document = new AppPresetDocument();
        document.initialize(source, category, location);
        document.completeInitialization();
        assert FloatLibrary.check(document.isValid());
        return document;
    }

    protected AppPresetDocument() {
        super();
    }

    protected final void initialize(final PresetSource source, final String category, final String location) {
        super.init(source, category, location);
        this.updateState();
    }

    public PresetMetadataReader getMetadata() {
        // The reader comes from getInstance on each call rather than from a field.
        return PresetMetadataReader.getInstance();
    }

    @Override
    public FileKind getFileKind() {
        return FileKind.APPD_PRESET;
    }

    @Override
    public MetadataSource getMetadataSource() {
        return this.getMetadata();
    }
}
