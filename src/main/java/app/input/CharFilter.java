/*
 * Keeps or drops each inserted chunk of text as a whole: the chunk stays only if every character
 * is a letter, digit or one of a fixed set of punctuation symbols.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class CharFilter implements InputFilter {
    public final int mode;
    public CharFilter(int mode){
        this.mode = mode;
    }
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Mode 0 also accepts spaces; any other mode does not.
        switch (this.mode){
            case 0: {
                String value;
                boolean state;
                // A null or empty source, which is what a deletion passes in, returns "", so
                // deletions still go through.
                if(source!=null){
                    value = source.toString();
                    if(value!=null){
                        state = value.length() > 0;
                        // Returning source keeps the typed or pasted text, and "" discards all of
                        // it, so one bad character drops the whole paste; in the default mode "ab
                        // c" is rejected because of its space.
                        if(state) return Pattern.matches( "^[a-zA-Z0-9-!@#$%^&*()_+=\\[\\]{}|'\":;?/><.,~ ]*$", source.toString()) ? source : "";
                        else return "";
                    } else return "";
                } else return "";
            }
            default:{
                String value;
                boolean state;
                if(source!=null){
                    value = source.toString();
                    if(value!=null){
                        state =  value.length() > 0;
                        if(state) return Pattern.matches( "^[a-zA-Z0-9-!@#$%^&*()_+=\\[\\]{}|'\":;?/><.,~]*$", source.toString()) ? source : "";
                        else return "";
                    } else return "";
                } else return "";
            }
        }

    }
}
