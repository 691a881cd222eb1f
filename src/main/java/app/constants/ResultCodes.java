/*
 * Holds one shared int constant so code that starts a picker and code that answers it agree.
 */
package app.constants;

public final class ResultCodes {

    /**
     * The request code the music pickers are started with, and the result code they answer with.
     * It differs from RESULT_CANCELED (0), so backing out of a picker never counts as a pick.
     */
    public static final int REQUEST_CODE_PICK_AUDIO = 2;
}
