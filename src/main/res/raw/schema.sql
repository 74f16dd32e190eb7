-- Tables of the app's database, created when it is first opened (db.DbUtils.open).
-- Latin words the user typed: weight_user_ counts their uses.
create table if not exists meta_latin (
    id_ integer primary key autoincrement,
    value_ text not null unique,
    weight_user_ integer not null default 0
);
-- Emoji glyphs: enabled_ is 1 while the device can draw value_.
create table if not exists meta_emoji (
    id_ integer primary key autoincrement,
    value_ text not null unique,
    enabled_ integer not null default 1
);
-- Words and their ids.
create table if not exists meta_word (
    id_ integer primary key autoincrement,
    value_ text not null unique
);
-- Word frequencies: target_ids_ lists word ids (a word, or a word and the one after it).
create table if not exists meta_word_weight (
    target_ids_ text primary key,
    weight_ integer not null default 0
);
-- Favorites: type_ is an InputType name, html_ the text's html form (html favorites), the times
-- are epoch milliseconds, used_count_ counts their uses.
create table if not exists meta_favorite (
    id_ integer primary key autoincrement,
    type_ text not null,
    text_ text not null,
    html_ text,
    shortcut_ text,
    created_at_ integer not null,
    used_count_ integer not null default 0,
    used_at_ integer not null default 0
);
