/*
 * Presents several file systems as one tree. Each directory mount attaches a FileSystem at a path,
 * and each file mount attaches a single read-only file at an exact path. Mounts are added with
 * addMount, then finishMounting closes setup and caches whether every mounted system is readable
 * and writable; lookups in directory mounts assert that this has happened. Most operations first
 * check for a file mount at exactly the given path, then find the directory mount containing it
 * and forward with the path made relative to that mount. Paths above mounts but inside none exist
 * only as synthesized directories whose children are the next segments of the mount paths below
 * them.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MountableFileSystem extends AbstractFileSystem
{
    /**
     * Pairs of mount path and FileSystem, searched in insertion order, so the first matching entry
     * wins.
     */
    private final List directoryMounts;
    /**
     * Pairs of path and FileMount; a path matches one only when equal to it, never when below it.
     */
    private final List fileMounts;
    /**
     * Filled by addMount with systems that provide roots, when its flag is set.
     */
    private final List rootMounts;
    /**
     * False during setup and true after finishMounting; addMount and finishMounting require false,
     * findMount requires true.
     */
    private boolean mounted;
    private boolean allReadable;
    private boolean allWritable;
    
    public MountableFileSystem() {
        this.directoryMounts = new ArrayList();
        this.fileMounts = new ArrayList();
        this.rootMounts = new ArrayList();
    }
    
    @Override
	public String getDisplayName() {
        return "mountable file system";
    }
    
    /**
     * Assertions check two preconditions: the path is not at or under an existing mount, and setup
     * isn't finished. The overlap test only looks upward, so /a may still be added after /a/b;
     * findMount then resolves /a/b/c through whichever of the two was added first.
     */
    public void addMount(final FilePath filePath, final FileSystem fileSystem, final boolean b) {
        assert Checks.verify(filePath != null);
        assert Checks.verify(this.verifyNoOverlap(filePath));
        assert Checks.verify(fileSystem != null);
        assert Checks.verify(!this.mounted);
        if (b && fileSystem.providesRoots()) {
            this.rootMounts.add(fileSystem);
        }
        this.directoryMounts.add(new MountEntry(filePath, fileSystem));
    }
    
    /**
     * Can run only once. The flags start true, so with no mounts at all the system reports itself
     * readable and writable.
     */
    public void finishMounting() {
        assert Checks.verify(!this.mounted);
        this.mounted = true;
        boolean allReadable = true;
        boolean allWritable = true;
        for (final MountEntry mountEntry : (List<MountEntry>) this.directoryMounts) {
            final FileSystem fileSystem = (FileSystem)mountEntry.getMount();
            if (!fileSystem.isReadable()) {
                allReadable = false;
            }
            if (!fileSystem.isWritable()) {
                allWritable = false;
            }
        }
        this.allReadable = allReadable;
        this.allWritable = allWritable;
    }
    
    @Override
	public boolean isReadable() {
        assert Checks.verify(this.mounted);
        return this.allReadable;
    }
    
    /**
     * A file mount yields a MountedFile bound to this system. Otherwise the path is resolved
     * inside its mount: /data/x under a mount at /data becomes x. A path outside every mount gives
     * null.
     */
    @Override
	public MountedFile resolveFile(final FilePath filePath) {
        if (this.findFileMount(filePath) != null) {
            return new MountedFile(this, filePath);
        }
        final ResolvedMount mount = this.findMount(filePath);
        if (mount != null) {
            return mount.fileSystem.resolveFile(mount.path);
        }
        return null;
    }
    
    @Override
	public boolean canRead(final FilePath filePath) {
        assert Checks.verify(this.mounted);
        if (this.findFileMount(filePath) != null) {
            return true;
        }
        final ResolvedMount mount = this.findMount(filePath);
        return mount != null && mount.fileSystem.canRead(mount.path);
    }
    
    /**
     * File mounts are never writable through this system, even though canRead reports them
     * readable.
     */
    @Override
	public boolean canWrite(final FilePath filePath) {
        assert Checks.verify(this.mounted);
        if (this.findFileMount(filePath) != null) {
            return false;
        }
        final ResolvedMount mount = this.findMount(filePath);
        return mount != null && mount.fileSystem.canWrite(mount.path);
    }
    
    @Override
	public boolean isWritable() {
        assert Checks.verify(this.mounted);
        return this.allWritable;
    }
    
    /**
     * There are three cases: a file mount throws, a path inside a directory mount lists that
     * system's children, and otherwise the names come from mount paths below the given path.
     */
    @Override
	public void listChildren(final FilePath filePath, final Collection collection) throws IOException {
        if (this.findFileMount(filePath) != null) {
            throw new IOException("Cannot list contents of a file");
        }
        final ResolvedMount mount = this.findMount(filePath);
        if (mount != null) {
            mount.fileSystem.listChildren(mount.path, collection);
            return;
        }
        // The set removes duplicates: with mounts at /a/b and /a/c, listing / yields a once and
        // listing /a yields b and c.
        final HashSet<String> set = new HashSet<String>();
        boolean b = false;
        for (final MountEntry mountEntry : (List<MountEntry>) this.fileMounts) {
            final FilePath mountPath = mountEntry.getPath();
            if (mountPath.isDescendantOf(filePath)) {
                b = true;
                final String nameItem = mountPath.relativeTo(filePath).firstSegment();
                assert Checks.verify(nameItem != null);
                assert Checks.verify(!nameItem.isEmpty());
                set.add(nameItem);
            }
        }
        for (final MountEntry mountEntry2 : (List<MountEntry>) this.directoryMounts) {
            final FilePath mountPath2 = mountEntry2.getPath();
            if (mountPath2.isDescendantOf(filePath)) {
                b = true;
                final String nameItem2 = mountPath2.relativeTo(filePath).firstSegment();
                assert Checks.verify(nameItem2 != null);
                assert Checks.verify(!nameItem2.isEmpty());
                set.add(nameItem2);
            }
        }
        // No mount lies below the path, so it is neither inside nor above any mount and counts as
        // missing.
        if (!b) {
            throw new IOException("Directory " + filePath + " does not exist");
        }
        collection.addAll(set);
    }
    
    @Override
	public File toFile(final FilePath filePath) {
        final FileMount fileMount = this.findFileMount(filePath);
        if (fileMount != null) {
            return fileMount.getFile();
        }
        final ResolvedMount mount = this.findMount(filePath);
        if (mount != null) {
            return mount.fileSystem.toFile(mount.path);
        }
        return null;
    }
    
    /**
     * File mounts have no URI; toExternalUri below treats them the same way.
     */
    @Override
	public URI toUri(final FilePath filePath) {
        if (this.findFileMount(filePath) != null) {
            return null;
        }
        final ResolvedMount mount = this.findMount(filePath);
        if (mount != null) {
            return mount.fileSystem.toUri(mount.path);
        }
        return null;
    }
    
    @Override
	public URI toExternalUri(final FilePath filePath) {
        if (this.findFileMount(filePath) != null) {
            return null;
        }
        final ResolvedMount mount = this.findMount(filePath);
        if (mount != null) {
            return mount.fileSystem.toExternalUri(mount.path);
        }
        return null;
    }
    
    /**
     * Only mounts at or below the path are consulted. A file mount counts when it lies below the
     * path and has changes. A directory mount counts when it is at or below the path and its
     * system reports changes from its root.
     */
    @Override
	public boolean containsChanges(final FilePath filePath) {
        for (final MountEntry mountEntry : (List<MountEntry>) this.fileMounts) {
            final FilePath mountPath = mountEntry.getPath();
            final FileMount fileMount = (FileMount)mountEntry.getMount();
            if (mountPath.isDescendantOf(filePath) && fileMount.isChanged()) {
                return true;
            }
        }
        for (final MountEntry mountEntry2 : (List<MountEntry>) this.directoryMounts) {
            final FilePath mountPath2 = mountEntry2.getPath();
            final FileSystem fileSystem = (FileSystem)mountEntry2.getMount();
            if ((mountPath2.equals(filePath) || mountPath2.isDescendantOf(filePath)) && fileSystem.containsChanges(FilePath.ROOT)) {
                return true;
            }
        }
        return false;
    }

    @Override
	public boolean isChanged(final FilePath filePath) {
        final FileMount fileMount = this.findFileMount(filePath);
        if (fileMount != null) {
            return fileMount.isChanged();
        }
        final ResolvedMount mount = this.findMount(filePath);
        return mount != null && mount.fileSystem.isChanged(mount.path);
    }
    
    /**
     * Maps a native File back to a path. A file mount whose File equals it gives its mount path.
     * Otherwise each directory mount's system is asked in order, and the first hit is prefixed
     * with the mount path, so x inside a mount at /data gives /data/x.
     */
    @Override
	public FilePath fromFile(final File file) {
        assert Checks.verify(this.mounted);
        for (final MountEntry mountEntry : (List<MountEntry>) this.fileMounts) {
            final FilePath path = mountEntry.getPath();
            if (((FileMount)mountEntry.getMount()).getFile().equals(file)) {
                return path;
            }
        }
        for (final MountEntry mountEntry2 : (List<MountEntry>) this.directoryMounts) {
            final FilePath path2 = mountEntry2.getPath();
            final FilePath path3 = ((FileSystem)mountEntry2.getMount()).fromFile(file);
            if (path3 != null) {
                return path2.resolve(path3);
            }
        }
        return null;
    }
    
    @Override
	protected boolean existsImpl(final FilePath filePath) {
        if (this.findFileMount(filePath) != null) {
            return true;
        }
        final ResolvedMount mount = this.findMount(filePath);
        return mount != null && mount.fileSystem.exists(mount.path);
    }
    
    @Override
	protected boolean isFileImpl(final FilePath filePath) {
        if (this.findFileMount(filePath) != null) {
            return true;
        }
        final ResolvedMount mount = this.findMount(filePath);
        return mount != null && mount.fileSystem.isFile(mount.path);
    }
    
    /**
     * A path above any mount is a directory even though no mounted system holds it, which matches
     * what listChildren lists.
     */
    @Override
	protected boolean isDirectoryImpl(final FilePath filePath) {
        if (this.findFileMount(filePath) != null) {
            return false;
        }
        final ResolvedMount mount = this.findMount(filePath);
        if (mount != null) {
            return mount.fileSystem.isDirectory(mount.path);
        }
        for (final MountEntry mountEntry : (List<MountEntry>) this.fileMounts) {
            if (mountEntry.getPath().isDescendantOf(filePath)) {
                return true;
            }
        }
        for (final MountEntry mountEntry2 : (List<MountEntry>) this.directoryMounts) {
            if (mountEntry2.getPath().isDescendantOf(filePath)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * File mounts get fixed attributes: a readable, non-writable file with the mount's size and
     * modification time.
     */
    @Override
	protected void readAttributesImpl(final FilePath filePath, final Set set, final FileAttributes fileAttributes) {
        final FileMount fileMount = this.findFileMount(filePath);
        if (fileMount != null) {
            fileAttributes.setFile(true);
            fileAttributes.setDirectory(false);
            fileAttributes.setLastModified(fileMount.lastModified());
            fileAttributes.setSize(fileMount.length());
            fileAttributes.setReadable(true);
            fileAttributes.setWritable(false);
            return;
        }
        // Uses resolveMount, not findMount, so a path outside every mount raises IOException
        // rather than a null dereference.
        final ResolvedMount mount = this.resolveMount(filePath);
        mount.fileSystem.readAttributes(mount.path, set, fileAttributes);
    }
    
    @Override
	protected long lengthImpl(final FilePath filePath) throws IOException {
        final FileMount fileMount = this.findFileMount(filePath);
        if (fileMount != null) {
            return fileMount.length();
        }
        final ResolvedMount mount = this.resolveMount(filePath);
        return mount.fileSystem.length(mount.path);
    }
    
    @Override
	public long lastModified(final FilePath filePath) {
        final FileMount fileMount = this.findFileMount(filePath);
        if (fileMount != null) {
            return fileMount.lastModified();
        }
        final ResolvedMount mount = this.resolveMount(filePath);
        return mount.fileSystem.lastModified(mount.path);
    }
    
    /**
     * A file-mounted path is refused with an IOException; any other path is forwarded, and
     * resolveMount throws when it lies under no mount.
     */
    @Override
	protected void createEmptyFileImpl(final FilePath filePath) throws IOException {
        if (this.findFileMount(filePath) != null) {
            throw new IOException("Cannot create empty file at path " + filePath);
        }
        final ResolvedMount mount = this.resolveMount(filePath);
        mount.fileSystem.createEmptyFile(mount.path);
    }
    
    @Override
	protected void deleteImpl(final FilePath filePath) throws IOException {
        if (this.findFileMount(filePath) != null) {
            throw new IOException("Cannot delete file mounted at path " + filePath);
        }
        final ResolvedMount mount = this.resolveMount(filePath);
        mount.fileSystem.delete(mount.path);
    }
    
    @Override
	protected void deleteDirectoryImpl(final FilePath filePath) throws IOException {
        if (this.findFileMount(filePath) != null) {
            throw new IOException("Not a directory " + filePath);
        }
        final ResolvedMount mount = this.resolveMount(filePath);
        mount.fileSystem.deleteDirectory(mount.path);
    }
    
    @Override
	protected void createDirectoryImpl(final FilePath filePath) throws IOException {
        if (this.findFileMount(filePath) != null) {
            throw new IOException("Cannot create directory at path " + filePath);
        }
        final ResolvedMount mount = this.resolveMount(filePath);
        mount.fileSystem.createDirectory(mount.path);
    }
    
    @Override
	protected OutputStream openOutputImpl(final FilePath filePath, final OpenMode openMode) throws IOException {
        if (this.findFileMount(filePath) != null) {
            throw new IOException("Cannot write to file at path " + filePath);
        }
        final ResolvedMount mount = this.resolveMount(filePath);
        return mount.fileSystem.openOutput(mount.path, openMode);
    }
    
    /**
     * Unlike the writers above, file mounts can be opened here; the option and buffer are handed
     * to the FileMount as given.
     */
    @Override
	protected FileHandle openHandleImpl(final FilePath filePath, final OpenOption openOption, final byte[] array) {
        final FileMount fileMount = this.findFileMount(filePath);
        if (fileMount != null) {
            return fileMount.openHandle(openOption, array);
        }
        final ResolvedMount mount = this.resolveMount(filePath);
        return mount.fileSystem.openHandle(mount.path, openOption, array);
    }
    
    @Override
	public boolean matches(final FilePath filePath, final Object o) {
        final FileMount fileMount = this.findFileMount(filePath);
        if (fileMount != null) {
            return fileMount.matches(o);
        }
        final ResolvedMount mount = this.findMount(filePath);
        return mount != null && mount.fileSystem.matches(mount.path, o);
    }
    
    /**
     * Only the destination path is mapped through the mounts; the source path stays relative to
     * the given fileSystem.
     */
    @Override
	public void copyFrom(final FileSystem fileSystem, final FilePath filePath, final FilePath filePath2) throws IOException {
        if (this.findFileMount(filePath2) != null) {
            throw new IOException("Cannot write to file at path " + filePath2);
        }
        final ResolvedMount mount = this.resolveMount(filePath2);
        mount.fileSystem.copyFrom(fileSystem, filePath, mount.path);
    }
    
    @Override
	public void moveFrom(final FileSystem fileSystem, final FilePath filePath, final FilePath filePath2) throws IOException {
        if (this.findFileMount(filePath2) != null) {
            throw new IOException("Cannot write to file at path " + filePath2);
        }
        final ResolvedMount mount = this.resolveMount(filePath2);
        mount.fileSystem.moveFrom(fileSystem, filePath, mount.path);
    }
    
    @Override
	public void rename(final FilePath filePath, final String s) throws IOException {
        if (this.findFileMount(filePath) != null) {
            throw new IOException("Cannot rename file at path " + filePath);
        }
        final ResolvedMount mount = this.resolveMount(filePath);
        mount.fileSystem.rename(mount.path, s);
    }
    
    @Override
	public void copyDirectoryContents(final FileSystem fileSystem, final FilePath filePath, final FilePath filePath2) throws IOException {
        if (this.findFileMount(filePath2) != null) {
            throw new IOException("Cannot copy directory contents to file at path " + filePath2);
        }
        final ResolvedMount mount = this.resolveMount(filePath2);
        mount.fileSystem.copyDirectoryContents(fileSystem, filePath, mount.path);
    }
    
    /**
     * For a file mount, asking for writable fails, while asking for read-only returns quietly
     * because such mounts already are read-only.
     */
    @Override
	public void setWritable(final FilePath filePath, final boolean b, final boolean b2) throws IOException {
        if (this.findFileMount(filePath) != null) {
            if (b) {
                throw new IOException("Cannot make file writable at path  " + filePath);
            }
            return;
        }
        else {
            final ResolvedMount mount = this.resolveMount(filePath);
            mount.fileSystem.setWritable(mount.path, b, b2);
        }
    }
    
    @Override
	public byte[] readAllBytes(final FilePath filePath) throws IOException {
        final FileMount fileMount = this.findFileMount(filePath);
        if (fileMount != null) {
            return fileMount.readAllBytes();
        }
        final ResolvedMount mount = this.resolveMount(filePath);
        return mount.fileSystem.readAllBytes(mount.path);
    }
    
    /**
     * Returns true in every case. An overlap is reported through the inner failing assertion,
     * which lets addMount wrap the call in its own assert. A path equal to or under an existing
     * mount counts as an overlap.
     */
    private boolean verifyNoOverlap(final FilePath filePath) {
        for (final MountEntry mountEntry : (List<MountEntry>) this.directoryMounts) {
            final FilePath mountPath = mountEntry.getPath();
            if (filePath.equals(mountPath) || filePath.isDescendantOf(mountPath)) {
                assert Checks.verify(false);
            }
        }
        for (final MountEntry mountEntry2 : (List<MountEntry>) this.fileMounts) {
            final FilePath mountPath2 = mountEntry2.getPath();
            if (filePath.equals(mountPath2) || filePath.isDescendantOf(mountPath2)) {
                assert Checks.verify(false);
            }
        }
        return true;
    }
    
    /**
     * Returns the first directory mount, in insertion order, that equals or contains the path. An
     * exact match such as /data itself maps to the mount's ROOT, while /data/x/y under /data maps
     * to x/y.
     */
    private ResolvedMount findMount(final FilePath filePath) {
        assert Checks.verify(this.mounted);
        for (final MountEntry mountEntry : (List<MountEntry>) this.directoryMounts) {
            final FilePath mountPath = mountEntry.getPath();
            final FileSystem fileSystem = (FileSystem)mountEntry.getMount();
            if (filePath.equals(mountPath)) {
                return new ResolvedMount(fileSystem, FilePath.ROOT);
            }
            if (filePath.isDescendantOf(mountPath)) {
                return new ResolvedMount(fileSystem, filePath.relativeTo(mountPath));
            }
        }
        return null;
    }
    
    /**
     * Same lookup as findMount, but a miss raises IOException through sneakyThrow, so callers
     * without a throws clause still propagate it unchecked; anything findMount throws is rethrown
     * unchanged.
     */
    public ResolvedMount resolveMount(final FilePath filePath) {
        try {
            final ResolvedMount mount = this.findMount(filePath);
            if (mount == null) {
                throw new IOException("File not found under any mount points: " + filePath);
            }
            return mount;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    private FileMount findFileMount(final FilePath filePath) {
        for (final MountEntry mountEntry : (List<MountEntry>) this.fileMounts) {
            if (mountEntry.getPath().equals(filePath)) {
                return (FileMount)mountEntry.getMount();
            }
        }
        return null;
    }
    
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable propagates as it
        // is; callers write throw sneakyThrow(...) only to satisfy the compiler.
        throw (T) thrown;
    }
}
