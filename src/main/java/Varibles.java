/*
 * Static state and settings shared across the program: three mutable name/id strings, the SQLite
 * database location under the user's home folder, and the version string.
 */
import java.io.File;

public class Varibles {
    
    public static String telepName = "";
    public static String leltarName = "";
    public static String leltarId = "";
    
    public static final String adatbazisHelye = System.getProperty("user.home") + File.separator + "TenyeszLeltar";
    /**
     * Built from adatbazisHelye, so the database file always sits inside that folder.
     */
    public static final String dbURL = "jdbc:sqlite:" + adatbazisHelye + File.separator + "Adatbazis.db";
    
    
    //Actual version
    public static final String frissitURL = "http://download.example/version.xml";
    public static final String version = "1.1";
}
