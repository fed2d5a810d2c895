import java.io.File;

public class Varibles {
    
    public static String telepName = "";
    public static String leltarName = "";
    public static String leltarId = "";
    
    public static final String adatbazisHelye = System.getProperty("user.home") + File.separator + "TenyeszLeltar";
    /**
     * The SQLite JDBC URL points at Adatbazis.db inside the same folder as adatbazisHelye, so keep
     * both paths in step.
     */
    public static final String dbURL = "jdbc:sqlite:" + System.getProperty( "user.home" ) + File.separator + "TenyeszLeltar" + File.separator  + "Adatbazis.db";
    
    
    //Actual version
    public static final String frissitURL = "http://download.example/version.xml";
    public static final String version = "1.1";
}
