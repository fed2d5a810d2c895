/**
 * Holds the id, name and date strings passed to the constructor and hands each one back through
 * its own getter.
 */
public class LeltarAdapter {

    String id="";
    String leltarName="";
    String date="";
    public LeltarAdapter(String _id, String _leltarName, String _date) {

        id = _id;
        leltarName = _leltarName;
        date = _date;
    }

   public String getId(){
        return id;
   }

    public String getLeltarName(){
        return leltarName;
    }

    public String getDate(){
        return date;
    }


 }
