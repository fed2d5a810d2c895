import java.util.Vector;

public class XML_Parser {

    String xml = "";

    public XML_Parser( String _xml ){
        xml = _xml;
    }

    
    /**
     * Follows a slash-separated path of tags, each one searched only inside the previous tag's
     * content. The first match wins, and an empty string is returned if any tag or its closing tag is
     * absent.
     */
    public String getText( String search ){

        String[] split = search.split( "/" );

        String _xml = xml;
        for( int i = 0; split.length > i; i++ ){

            // Only the exact form <tag> matches, so a tag carrying attributes or whitespace is not
            // found.
            int start = _xml.indexOf( "<" + split[i] + ">" );
            if( start == -1 ){
                return "";
            }

            // Skips past the opening tag: for "ver" that is 3 plus 2 brackets.
            start += split[i].length() +2;

            
   
            _xml = _xml.substring( start );


            int end = _xml.indexOf( "</" + split[i] + ">" );
            if( end == -1 ){
                return "";
            }
            _xml = _xml.substring( 0, end );
            
        

        }

        return _xml;
    }

    /**
     * Descends like getText for all but the last element, then returns every occurrence of the
     * last tag that is closed. The result is empty if a parent or its closing tag is missing.
     */
    public String[] getTextArray( String search ){

        String[] split = search.split( "/" );

        String _xml = xml;
        for( int i = 0; split.length -1 > i; i++ ){

            int start = _xml.indexOf( "<" + split[i] + ">" );
            if( start == -1 ){
                return new String[0];
            }

            start += split[i].length() +2;

            
   
            _xml = _xml.substring( start );


            int end = _xml.indexOf( "</" + split[i] + ">" );
            if( end == -1 ){
                return new String[0];
            }
            _xml = _xml.substring( 0, end );
            
        

        }
        
        
        Vector<String> vector = new Vector<String>();
        
        int start = 0;
        while( true ){
            start = _xml.indexOf( "<" + split[split.length-1] + ">" );
            
            if( start != -1 ){
                start += split[split.length-1].length() +2;

                _xml = _xml.substring( start );

                int end = _xml.indexOf( "</" + split[split.length-1] + ">" );
                if( end == -1 ){
                    break;
                }
                vector.add( _xml.substring( 0, end ) );
                
                // Keeps the text from the closing tag on, so the next search starts after this
                // match.
                _xml = _xml.substring( end );
            }
            else{
                break;
            }
        }
        
        String[] array = vector.toArray( new String[ vector.size() ] );

        return array;
    }
}
