/*
 * Scans a source folder tree for info.json files, turns each match into a package collection or a
 * buildable package, and then builds those that have files to build. build() drives the run:
 * scanPackage fills the shared packagesToBuild and collections lists, checkErrors stops the run if
 * errors were recorded, and after the user confirms, each package goes through the conversion
 * phases and is built. Affected collections are then built, and all outputs are added to the
 * repository. The float file format mode and version are overridden for the whole run and restored
 * in a finally block, so early returns and exceptions still restore them.
 */
package com.drarovan.flt.packaging.builder;

import com.drarovan.base.io.UserInputProvider;
import com.drarovan.base.serial.CannotConvertTypeException;
import com.drarovan.base.serial.InvalidClassIdentifierException;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.InvalidPropertyIdentifierException;
import com.drarovan.base.serial.InvalidUUIDException;
import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.file.IncorrectMaginNumberException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.InvalidMetaDataClassNameException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.base.serial.file.UnknownSerializationFormatException;
import com.drarovan.base.serial.file.UnnamedMetaValueException;
import com.drarovan.base.serial.file.UnsupportedFileFormatVersionException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.flt.file.format.FloatFileFormat;
import com.drarovan.flt.packaging.core.PackagePaths;
import com.drarovan.flt.packaging.core.PackageId;
import com.drarovan.flt.packaging.core.InvalidInfoFileException;
import com.drarovan.flt.packaging.core.InvalidPackageIdException;
import com.drarovan.flt.packaging.manager.FolderPackageManager;
import com.drarovan.flt.packaging.manager.PackageManager;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DocumentFormat;
import unnamed.FileSystem;
import unnamed.MountedFile;
import unnamed.CollectionUtil;
import unnamed.Checks;
import unnamed.Diagnostics;
import unnamed.ListUtil;

/**
 * Holds the state of a single scan and build. The two lists are filled by scanPackage and read by
 * checkErrors, needsBuild and build.
 */
public class PackageBuilder
{
    /**
     * The ignore patterns are stored as deviceFolder and presetFolder and only passed on to
     * PackageInfo.load. The package manager comes from the repository when it supplies one;
     * otherwise it is a FolderPackageManager over the given output folder.
     */
    public PackageBuilder(
            final FileSystem fs,
            final MountedFile source,
            MountedFile output,
            final PackageRepository repository,
            final String deviceIgnorePattern,
            final String presetIgnorePattern,
            final String buildName,
            final int buildFlags,
            final PrintWriter log,
            final UserInputProvider userInputProvider)
    {
        fileSystem = fs;
        sourceFolder = source;
        // Built packages go one level below the given output folder, for example output "dist"
        // with buildName "nightly" gives dist/nightly, and getPackageFolder adds a folder per
        // package under that.
        outputFolder = output.getChild(buildName);
        this.repository = repository;
        this.deviceFolder = deviceIgnorePattern;
        this.presetFolder = presetIgnorePattern;
        name = buildName;
        this.buildFlags = buildFlags;
        this.output = log;
        userPrompt = userInputProvider;
        
        PackageManager tempPackageManager = null;
        if (repository != null) {
            tempPackageManager = repository.getPackageManager();
        }
        
        if(tempPackageManager == null) {
            // This fallback gets the output folder as passed in, not the buildName child assigned
            // to outputFolder above.
            tempPackageManager = new FolderPackageManager(output);
        }
        packageManager = tempPackageManager;
    }

    public FileSystem getFileSystem()
    {
        return fileSystem;
    }

    public PackageManager getPackageManager()
    {
        return packageManager;
    }
    
    public PackageRepository getRepository() {
        return repository;
    }

    public PrintWriter getOutput()
    {
        return output;
    }
    
    public String getName()
    {
        return name;
    }
    
    public int getBuildFlags()
    {
        return buildFlags;
    }
    
    /**
     * The returned view is read-only but reflects packages added later by a scan.
     */
    public List getPackagesToBuild()
    {
        return Collections.unmodifiableList(packagesToBuild);
    }

    public void build() throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException, IncorrectMaginNumberException, InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException, PackageBuilderException, InvalidInfoFileException, InvalidPackageIdException, UnknownClassIDException, UnknownClassNameException, IOException
    {
        // These settings hold for every file written during the run; the finally block below
        // undoes them whichever way the method exits.
        FloatFileFormat.getInstance().setMode(0);
        FloatFileFormat.getInstance().setVersion(2);
        
        // Unlike the float format settings, the document format is not reset in the finally block.
        DocumentFormat.setCurrent(DocumentFormat.getDefault());
        try
        {   
            output.println("Detecting packages to build...");
            // Starting with a null parent means the top-level packages and collections belong to
            // no collection.
            this.scanPackage(sourceFolder, packagesToBuild, null);
            
            // Returning here still runs the finally block, so the format settings are restored
            // even when nothing is built.
            if(packagesToBuild.isEmpty())
            {
                output.println("No packages need to be built");
                return;
            }
            
            // This first check reports errors recorded during scanning, such as an initial version
            // with no files, before the user is asked anything.
            this.checkErrors();            
            output.println("The following packages will be built:\n");
            for(final BuildablePackage pkg : packagesToBuild)
            {
                output.println("    " + pkg.getId());
            }
            
            output.println("Summary of packs to build:\n");
            for(final BuildablePackage pkg : packagesToBuild)
            {
                pkg.printSummary(output);
            }
            
            // If the user declines, nothing is converted or written and the method ends with the
            // message below.
            if(userPrompt.confirm("Do you wish to proceed with building the packages?"))
            {                
                // Each conversion kind runs for every package before the next kind starts, so all
                // device files are converted before any preset, clip or template file.
                output.println("\nConverting device files...");
                for(final BuildablePackage pkg : packagesToBuild)
                {
                    pkg.convertDeviceFiles();
                }
                
                output.println("Converting preset files...");
                for(final BuildablePackage pkg : packagesToBuild)
                {
                    pkg.convertPresetFiles();
                }
                
                output.println("Converting clip files...");
                for(final BuildablePackage pkg : packagesToBuild)
                {
                    pkg.convertClipFiles();
                }
                
                output.println("Converting templates files...");
                for(final BuildablePackage pkg : packagesToBuild)
                {
                    pkg.convertTemplateFiles();
                }
                
                // A second check picks up errors that the conversion phases added to packages or
                // files, and throws before anything is built.
                this.checkErrors();
                
                final StringBuilder packagesWithErrors = new StringBuilder();
                
                // Builds each package and appends the errors of failed builds
                ListUtil.forEach(packagesToBuild, new BuildErrorCollector(this, packagesWithErrors));
                
                // Any failed package build aborts the run here, so no collection is built and
                // nothing is added to the repository.
                if(packagesWithErrors.length() > 0)
                {
                    output.println("Errors building packages:\n\n");
                    final String errors = packagesWithErrors.toString();
                    output.println(errors);
                    throw new PackageBuilderException(errors);
                }
                
                // A collection is built when any of its direct children is among the packages to
                // build.
                for(final PackageCollection collection : collections)
                {
                    if(CollectionUtil.intersects(collection.getChildren(), packagesToBuild))
                    {
                        this.buildCollection(collection);
                    }
                }
                
                // Packages are only registered after every package and affected collection has
                // been built without an exception.
                if(repository != null)
                {
                    for(final BuildablePackage pkg : packagesToBuild)
                    {
                        // This local shadows the PrintWriter field, which is why the next line
                        // reaches the log through this.output.
                        final MountedFile output = this.getPackageFolder(pkg.getId());
                        this.output.println("Adding package to repository " + output);
                        repository.addPackage(output);
                    }
                    
                    for(final PackageCollection collection : collections)
                    {
                        // The folder is computed for every collection, but only those with a child
                        // in packagesToBuild are added, matching the collections built above.
                        final MountedFile output = this.getPackageFolder(collection.getId());
                        if(CollectionUtil.intersects(collection.getChildren(), packagesToBuild))
                        {
                            repository.addPackage(output);
                        }
                    }
                }
                
                output.println("Successfully built all packages!");
                output.flush();
                // Returning here skips the line below, which would otherwise report that the user
                // declined.
                return;
            }
            
            output.println("User decided against building packages!");
        }
        finally
        {
            FloatFileFormat.getInstance().restoreMode();
            FloatFileFormat.getInstance().restoreVersion();
        }
    }
    
    /**
     * Walking the collections first also reaches packages that are not in packagesToBuild, because
     * scanPackage adds every package to its parent, including those with nothing to build. The
     * exception is thrown only when at least one BuildablePackage has errors; the message then
     * ends with a count line such as "There were 2 packages with errors and 3 files with errors".
     */
    private void checkErrors() throws PackageBuilderException
    {
        final StringBuilder errors = new StringBuilder();
        final List<BuildablePackage> packagesWithErrors = new ArrayList<BuildablePackage>();
        final List<PackageFile> filesWithErrors = new ArrayList<PackageFile>();
        
        for(final PackageCollection collection : collections)
        {
            this.collectErrors(collection, errors, packagesWithErrors);
        }
        
        for(final BuildablePackage pkg : packagesToBuild)
        {
            this.collectErrors(pkg, errors, packagesWithErrors);
        }
        
        boolean first = true;
        for(final BuildablePackage pkg : packagesWithErrors)
        {
            // File errors are only gathered for packages that have package-level errors
            // themselves.
            for(final PackageFile file : (List<PackageFile>) pkg.getFiles())
            {
                final List<String> fileErrors = file.getErrors();
                
                if(!fileErrors.isEmpty())
                {
                    filesWithErrors.add(file);
                    
                    // The section header is added once, before the first file that has errors.
                    if(first)
                    {
                        errors.append("\n\nErrors organised by the files to package:\n\n");
                        first = false;
                    }
                    
                    errors.append("Errors found in file to package: " + file.getFile());
                    errors.append('\n');
                    
                    for(final String error : fileErrors)
                    {
                        errors.append("   " + error);
                        errors.append('\n');
                    }
                }
            }
        }
        
        if(!packagesWithErrors.isEmpty())
        {
            errors.append("\n\nThe following packages have errors:\n\n");
            for(final BuildablePackage pkg : packagesWithErrors)
            {
                errors.append("   " + pkg.getId() + "\n");
            }
        }
        
        if(!filesWithErrors.isEmpty())
        {
            errors.append("\n\nThe following files have errors:\n\n");
            for(final PackageFile pkg : filesWithErrors)
            {
                errors.append("   " + pkg.getFile() + "\n");
            }
        }
        
        if(!packagesWithErrors.isEmpty())
        {
            // Every file error above came from a package in packagesWithErrors, so this block
            // covers all the files listed.
            errors.append("\n\nThere were " + packagesWithErrors.size() + " packages with errors and " + filesWithErrors.size() + " files with errors");
            
            final String msg = errors.toString();
            Diagnostics.log.error(msg);
            throw new PackageBuilderException(msg);
        }
    }
    
    /**
     * Recurses depth first, so a collection's children are reported before the collection itself.
     * Only BuildablePackage nodes go into packagesWithErrors, so the contains check keeps a
     * package reached both through a collection and through packagesToBuild from being reported
     * twice.
     */
    private void collectErrors(final PackageNode node, final StringBuilder errors, final List<BuildablePackage> packagesWithErrors)
    {
        if(node instanceof PackageCollection)
        {
            final PackageCollection collection = (PackageCollection) node;
            for(final PackageNode child : (List<PackageNode>) collection.getChildren())
            {
                this.collectErrors(child, errors, packagesWithErrors);
            }
        }
        
        final List<String> pkgErrors = node.getErrors();
        if(!pkgErrors.isEmpty() && !packagesWithErrors.contains(node))
        {
            if(node instanceof BuildablePackage)
            {
                packagesWithErrors.add((BuildablePackage) node);
            }
            
            errors.append("Errors found in package: " + node.getId());
            errors.append('\n');
            
            for(final String error : pkgErrors)
            {
                errors.append("   " + error);
                errors.append('\n');
            }
        }
    }
    
    private void buildPackage(final BuildablePackage pkg) throws CannotConvertTypeException, InvalidClassIdentifierException, InvalidDocumentException, InvalidPropertyIdentifierException, InvalidUUIDException, InvalidCharInStringException, UnknownStringEncodingException, UnknownTypeIdentifierException, IncorrectMaginNumberException, InvalidFileHeaderException, InvalidMetaDataClassNameException, InvalidMetaDataValueException, MissingMetaDataValueException, UnknownSerializationFormatException, UnnamedMetaValueException, UnsupportedFileFormatVersionException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException, ValueOutOfRangeException, UnknownClassIDException, UnknownClassNameException, IOException
    {
        // These checks run only when assertions are enabled. They require the package to have
        // files to build, and its source state compared with the file system to be zero or
        // greater.
        assert Checks.verify(pkg.hasFilesToBuild());
        assert Checks.verify(pkg.getInfo().getSourceState().compareWith(this.fileSystem) >= 0);
        
        final MountedFile output = this.getPackageFolder(pkg.getId());
        this.output.println("Building package " + output.getName());
        // The package writes into the same folder that build() later adds to the repository.
        pkg.build(output);
    }
    
    /**
     * Any node that is not a collection is cast to BuildablePackage.
     */
    boolean needsBuild(final PackageNode node)
    {
        if(node instanceof PackageCollection)
        {
            return this.needsBuild((PackageCollection) node);
        }
        else
        {
            return this.needsBuild((BuildablePackage) node);
        }
    }
    
    /**
     * Searches the children depth first and stops at the first package found in packagesToBuild,
     * however deeply nested. An empty collection gives false.
     */
    boolean needsBuild(final PackageCollection collection)
    {
        for(final PackageNode node : (List<PackageNode>) collection.getChildren())
        {
            if(node instanceof PackageCollection)
            {
                if(this.needsBuild((PackageCollection) node))
                    return true;
            }
            else if(this.needsBuild((BuildablePackage) node))
            {
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Only packages with files to build were added to this list during the scan, so a package with
     * nothing to build gives false.
     */
    boolean needsBuild(final BuildablePackage pkg)
    {
        return packagesToBuild.contains(pkg);
    }
    
    private void buildCollection(final PackageCollection collection) throws IOException
    {
        final MountedFile output = this.getPackageFolder(collection.getId());
        this.output.println("Building package collection " + output.getName());
        collection.build(output);
    }

    public MountedFile getPackageFolder(final PackageId id)
    {
        // The same method names folders for packages and for collections, so both share one layout
        // under outputFolder.
        final String baseDir = PackagePaths.getFolderName(id);
        return outputFolder.getChild(baseDir);
    }
    
    private void scanPackage(final MountedFile file, final List<BuildablePackage>packages, PackageCollection parent) throws PackageBuilderException, InvalidPackageIdException, IOException
    {
		// Only directories are passed in, both from build() and from the recursion below.
		assert Checks.verify(file.isDirectory());
        
        // Folders whose names start with a dot are skipped together with everything below them,
        // including the starting folder if its own name starts with a dot.
        if(file.getName().startsWith("."))
            return;
        
        // Folders without an info file and package collections are searched for further packages
        boolean recurse = false;
        // Without an info file the parent is kept, so packages inside plain folders attach to the
        // nearest enclosing collection.
        PackageCollection collection = parent;
        
        final MountedFile info = file.getChild("info.json");
        if(info.exists())
        {
        	final PackageInfo packageInfo = PackageInfo.load(info, deviceFolder, presetFolder);
            if(packageInfo.isCollection())
            {
                collection = new PackageCollection(this, file, packageInfo);
                // Collections are added before their children are scanned, so a parent appears in
                // the list ahead of its nested collections.
                collections.add(collection);
                recurse = true;
                
				if(parent != null) {
					parent.addChild(collection);
				}
            }
            else
            {
                final BuildablePackage pkg = new BuildablePackage(this, file, packageInfo);
                
                // Only packages with files to build are prepared and queued, and prepareBuild runs
                // during scanning, before the first error check.
                if(pkg.hasFilesToBuild())
                {
                	pkg.prepareBuild();
                	packages.add(pkg);
                } else {
                	final PackageId id = pkg.getId();
                	// For example, version 3 with nothing to build only updates the repository
                	// with its info under the previous version's id, while version 1 gets an error
                	// that checkErrors will report.
                	if(id.getVersion() > 1) {
	                	final PackageId parentId = id.getPreviousVersion();
	                	// A later version with nothing to build does not join packages; it only
	                	// refreshes the info of the previous version in the repository, if there is one.
	                	if(repository != null)
	                		repository.updateInfo(parentId, packageInfo);
                	} else {
                		pkg.addError("Initial version of package has no files to be built");
                	}
                }
                
			    // Packages join their parent whether or not they will be built, so their errors
			    // are still found through the collection.
			    if(parent != null) {
				    parent.addChild(pkg);
			    }
            }
        }
        else
        {
            recurse = true;
        }
        
        // Package folders are not searched further, so an info.json nested inside a package folder
        // is never read.
        if(recurse)
            for(final MountedFile child : (List<MountedFile>) file.getChildren())
            {
                if(child.isDirectory())
                {
                    scanPackage(child, packages, collection);
                }
            }
    }
    
    private final FileSystem fileSystem;
    private final PackageManager packageManager;
    private final MountedFile sourceFolder;
    private final MountedFile outputFolder;
    /**
     * Holds only packages with files to build, in the order they were found.
     */
    private final List<BuildablePackage> packagesToBuild = new ArrayList<BuildablePackage>();
    /**
     * Holds every collection found, nested ones included, not just the top-level ones.
     */
    private final List<PackageCollection> collections = new ArrayList<PackageCollection>();
    private final PackageRepository repository;
    /**
     * Holds the device ignore pattern passed to the constructor.
     */
    private final String deviceFolder;
    /**
     * Holds the preset ignore pattern passed to the constructor.
     */
    private final String presetFolder;
    private final String name;
    private final int buildFlags;
    /**
     * The log writer that build() prints progress to; locals named output in build() and
     * buildPackage shadow it.
     */
    private final PrintWriter output;
    /**
     * Asked once per run whether to go ahead with building.
     */
    private final UserInputProvider userPrompt;
}
