package gesture2;

/**
 * What an input event reports to the keyboard: a step being done (_Doing) or finished (_Done).
 */
public enum InputEventType {
    /**
     * Names are in ASCII order. Inserting one shifts the ordinals of those after it. _Doing marks
     * a step under way, _Done a finished one.
     */
    Editor_Cursor_Move_Doing,
    Editor_Edit_Doing,
    Editor_Range_Select_Doing,
    InputCandidate_Choose_Doing,
    InputChars_Input_Popup_Hide_Doing,
    InputChars_Input_Popup_Show_Doing,
    InputClip_Apply_Done,
    InputClip_Create_Done,
    InputClip_Text_Commit_Doing,
    InputCompletion_Apply_Done,
    InputFavorite_Clear_All_Done,
    InputFavorite_Delete_Done,
    InputFavorite_Query_Doing,
    InputFavorite_Query_Done,
    InputFavorite_Save_Done,
    InputFavorite_Text_Commit_Doing,
    InputFavorite_Text_Commit_Done,
    InputList_Clean_Done,
    InputList_Cleaned_Cancel_Done,
    InputList_Commit_Doing,
    InputTooltip_Show_Doing,
    Input_Choose_Doing,
}
