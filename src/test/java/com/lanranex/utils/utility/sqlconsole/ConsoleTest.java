/*
 * Runs Console.main with text given as the typed input and checks the printed output for each kind
 * of statement. The first test reads the connection from a properties file and ends with \q. The
 * second passes a path that cannot be read, so the connection details are typed at prompts and the
 * input just ends.
 */
package com.lanranex.utils.utility.sqlconsole;

import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanranex.utils.utility.StandardStreams;

import java.time.Duration;

import org.junit.jupiter.api.Test;

/**
 * Against the local PostgreSQL of conf/evam.properties.
 */
class ConsoleTest {

    @Test
    void runsStatementsTypedByAUser() throws Exception {
        // One statement spans two lines, so it ends only at its semicolon. The empty last element
        // ends the input with a newline after \q.
        String input = String.join("\n",
                "drop table if exists console_t;",
                "create table console_t (id int,",
                "  name varchar(20));",
                "insert into console_t values (1, 'a');",
                "insert into console_t values (22222, 'bbbbbbbbbb');",
                "select * from console_t order by id;",
                "update console_t set name = 'x';",
                "delete from console_t where id = 1;",
                "select * from no_such_table;",
                "alter table console_t add column z int;",
                "truncate table console_t;",
                "show x;",
                "drop table console_t;",
                "\\f",
                "\\q", "");

        String out = StandardStreams.run(input, () -> Console.main(new String[] {"conf/evam.properties"}));

        assertTrue(out.contains("Table [console_t] has been created."), out);
        assertTrue(out.contains("1 row has been inserted."), out);
        // Each column is one space plus its widest entry: "22222" makes id 6 wide and "bbbbbbbbbb"
        // makes name 11.
        assertTrue(out.contains(String.join(System.lineSeparator(),
                " id   | name      ",
                "------|-----------",
                " 1    | a         ",
                " 22222| bbbbbbbbbb",
                "(2) rows")), out);
        assertTrue(out.contains("2 rows have  been updated."), out);
        assertTrue(out.contains("1 row has been deleted."), out);
        // The database error is printed and the session goes on, as the later checks show.
        assertTrue(out.contains("relation \"no_such_table\" does not exist"), out);
        assertTrue(out.contains("Table [console_t] has been altered."), out);
        assertTrue(out.contains("Table [console_t] has been truncated."), out);
        assertTrue(out.contains("Unsupported query type. Query : show x"), out);
        assertTrue(out.contains("Table [console_t] has been dropped."), out);
        assertTrue(out.contains("Disabled!"), out);
        assertTrue(out.endsWith("Bye!" + System.lineSeparator()), out);
    }

    @Test
    void asksForTheConnectionWhenTheFileCannotBeRead() throws Exception {
        // the input ends without \q
        String input = "org.postgresql.Driver\njdbc:postgresql://127.0.0.1:5432/test\npostgres\n\nselect 1 as one;\n";

        // If the console keeps waiting after its input runs out, the preemptive timeout fails the
        // test instead of letting it hang.
        String out = assertTimeoutPreemptively(Duration.ofSeconds(30),
                () -> StandardStreams.run(input, () -> Console.main(new String[] {"no/such/evam.properties"})));

        // The prompts are printed without line breaks; the empty fourth input line is the
        // password.
        assertTrue(out.startsWith("Driver: Url: Username: Password: "), out);
        // " one" makes the column 4 wide, so the value 1 is padded to " 1  ".
        assertTrue(out.contains(" one" + System.lineSeparator() + "----" + System.lineSeparator() + " 1  "), out);
        assertTrue(out.contains("(1) row"), out);
        assertTrue(out.endsWith("Bye!" + System.lineSeparator()), out);
    }
}
