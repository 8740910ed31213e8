// Stand-in for Play services' library version registry under its second name.
package versions;

public final class LibraryVersions {
    public static final LibraryVersions instance = new LibraryVersions();

    public String versionOf(String library) {
        return VersionRegistry.INSTANCE.getVersion(library);
    }
}
