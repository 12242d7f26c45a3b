-- The bundled database "buddy" (src/main/assets/buddy), made by: sqlite3 src/main/assets/buddy < src/main/buddy.sql
-- DBAdapter.getE(null, null, "premium", key, value) maps each character of pwb159.rate at (cage=key, page=value)
-- through the row (9, 36) into rates.premium of plan 136; both hold the same table of characters.
PRAGMA user_version = 3;
CREATE TABLE pwb159 (cage INTEGER, page INTEGER, rate TEXT);
CREATE TABLE rates (plan INTEGER, term INTEGER, ppt INTEGER, age INTEGER, premium TEXT);
INSERT INTO pwb159 VALUES (9, 36, ' !"#$%&''()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\]^_`abcdefghijklmnopqrstuvwxyz{|}~');
INSERT INTO rates VALUES (136, 10, 10, 42, ' !"#$%&''()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\]^_`abcdefghijklmnopqrstuvwxyz{|}~');
-- the licence, registration and transfer service; SplashActivity_Tracker inserts ":8125" after the first 20 characters
INSERT INTO pwb159 VALUES (10, 36, 'http://127.100.100.1/intouchservices.asmx');
-- the update service
INSERT INTO pwb159 VALUES (1, 31, 'http://127.100.100.1:8125/misproductservices.asmx');
