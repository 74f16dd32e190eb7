package event;

/**
 * What a gesture on the input list, the clip offer or the favorites asks for. The consumers in
 * app.settings.input read the ordinals: 0 to 4 act on the input list, 2 and 13 on a clip, 7 and 10
 * to 12 on the favorites; 5, 6, 8 and 9 are not handled there.
 */
public enum GestureAction {
    /**
     * The consumers read ordinals, so constants must keep their places. New ones go after
     * InputClip_Favorite.
     */
    Input_Choose,
    InputCompletion_Apply,
    InputClip_Apply,
    InputList_Clean,
    InputList_Cleaned_Cancel,
    InputList_Commit,
    InputList_Revoke,
    InputFavorite_Query,
    InputFavorite_Select,
    InputFavorite_Close,
    InputFavorite_Text_Commit,
    InputFavorite_Delete,
    InputFavorite_Clear_All,
    InputClip_Favorite,
}
