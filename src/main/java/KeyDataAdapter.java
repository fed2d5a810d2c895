/*
 * Stores rows of key/data string pairs and walks them with a cursor. setString tags each pair with
 * the current row number, and newLine closes the row. After first(), each next() moves to the
 * following row, which getString then reads.
 */
import java.util.Vector;

public class KeyDataAdapter {

    private int i = 0, size=0;
    Vector<Integer> item = new Vector<Integer>();
    Vector<String> key = new Vector<String>();
    Vector<String> data = new Vector<String>();


    public void setString(String _key, String _data){
        item.add(size);
        key.add(_key);
        data.add(_data);
    }

    public String getString(String _key){
        for(int j=0; item.size()>j;j++){
            // The cursor sits one past the current row, so after the first next() (i=1) this
            // matches row 0. Before any next(), no row matches and null is returned.
            if(item.get(j) == i-1 && _key.equals(key.get(j))){
                return data.get(j);
            }
        }
        return null;
    }

    public boolean next(){
        if(i==size){
            return false;
        }
        i++;
        return true;
    }

    public void first(){
        this.i = 0;
    }

    public void newLine(){
        this.size++;
    }

}
