-- Tables and rows of the sample report (sample.rpt), for an H2 in-memory database; the report's connection runs it
-- on every connect, so it only creates what is missing.
CREATE TABLE IF NOT EXISTS CUSTOMER (ID INT PRIMARY KEY, NAME VARCHAR(40), COUNTRY VARCHAR(20), LOGO BLOB);
CREATE TABLE IF NOT EXISTS ORDERS (ID INT PRIMARY KEY, CUSTOMER_ID INT REFERENCES CUSTOMER(ID), ORDER_DATE DATE, AMOUNT DECIMAL(10,2));
MERGE INTO CUSTOMER KEY(ID) VALUES (1, 'Alpine Goods', 'France', NULL), (2, 'Baltic Trade', 'Latvia', NULL), (3, 'Cedar Supply', 'France', NULL);
MERGE INTO ORDERS KEY(ID) VALUES (10, 1, DATE '2024-01-05', 120.50), (11, 1, DATE '2024-02-11', 80.00), (12, 2, DATE '2024-02-20', 45.25),
  (13, 3, DATE '2024-03-02', 300.00), (14, 3, DATE '2024-03-15', 19.99);
