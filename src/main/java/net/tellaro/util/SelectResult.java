/*
 * Wraps a JDBC ResultSet so one column of every row can be fed to a consumer or gathered into a
 * list. It depends on a scrollable cursor: the constructor moves to the first row, and notEmpty
 * and size jump to the last row to read its row number, then move back to the first. Each forEach
 * method calls notEmpty, which leaves the cursor on row one, then reads and advances until isLast
 * is true. SQLExceptions are printed and logged, never thrown, so callers receive partial or empty
 * results instead of an error.
 */
package net.tellaro.util;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.Bukkit;

public final class SelectResult {

    /**
     * first() and last() throw SQLException on a forward-only ResultSet, so the wrapped set has to
     * be scrollable for any method here to work.
     */
    private final ResultSet resultSet;

    public SelectResult(ResultSet resultSet) {
        this.resultSet = resultSet;

        // Positions the cursor on row one, so getResultSet callers can read the first row without
        // calling next().
        toStart();
    }

    public boolean notEmpty() {
        toEnd();
        // After last(), getRow gives the last row's index, which is the row count; for 5 rows that
        // is 5, and for no rows it is 0.
        boolean notEmpty = getRow() != 0;

        toStart();

        return notEmpty;
    }

    /**
     * Same cursor trip as notEmpty; for 3 rows, last() puts the cursor on row 3 and getRow returns
     * 3. A failed getRow also yields 0.
     */
    public int size() {
        toEnd();

        int size = getRow();

        toStart();

        return size;
    }

    /**
     * Reads the current row before testing isLast; for 3 rows that is read 1, next, read 2, next,
     * read 3, stop, so a one-row set gives exactly one call.
     */
    public void forEachString(int column, Consumer<? super String> action) {
        if (notEmpty()) {
            try {
                boolean isLast = false;

                while (!isLast) {
                    // column is a 1-based JDBC index; getString passes SQL NULL to the consumer as
                    // null.
                    action.accept(resultSet.getString(column));

                    // Testing isLast before moving keeps the cursor on the last row when the loop
                    // ends; the next forEach call returns it to row one through notEmpty.
                    if (!(isLast = resultSet.isLast())) {
                        resultSet.next();
                    }
                }
            } catch (SQLException exception) {
                // The exception ends the loop, but values already given to the consumer stay
                // delivered.
                exception.printStackTrace();
                Bukkit.getLogger().warning("Failed forEachString.");
            }
        }
    }

    public void forEachInteger(int column, Consumer<? super Integer> action) {
        if (notEmpty()) {
            try {
                boolean isLast = false;

                while (!isLast) {
                    // getInt gives 0 for SQL NULL, so a NULL and a stored 0 reach the consumer
                    // alike.
                    action.accept(resultSet.getInt(column));

                    if (!(isLast = resultSet.isLast())) {
                        resultSet.next();
                    }
                }
            } catch (SQLException exception) {
                exception.printStackTrace();
                Bukkit.getLogger().warning("Failed forEachString.");
            }
        }
    }

    public void forEachLong(int column, Consumer<? super Long> action) {
        if (notEmpty()) {
            try {
                boolean isLast = false;

                while (!isLast) {
                    // getLong gives 0 for SQL NULL.
                    action.accept(resultSet.getLong(column));

                    if (!(isLast = resultSet.isLast())) {
                        resultSet.next();
                    }
                }
            } catch (SQLException exception) {
                exception.printStackTrace();
                Bukkit.getLogger().warning("Failed forEachString.");
            }
        }
    }

    public void forEachFloat(int column, Consumer<? super Float> action) {
        if (notEmpty()) {
            try {
                boolean isLast = false;

                while (!isLast) {
                    // getFloat gives 0 for SQL NULL.
                    action.accept(resultSet.getFloat(column));

                    if (!(isLast = resultSet.isLast())) {
                        resultSet.next();
                    }
                }
            } catch (SQLException exception) {
                exception.printStackTrace();
                Bukkit.getLogger().warning("Failed forEachString.");
            }
        }
    }

    public void forEachDouble(int column, Consumer<? super Double> action) {
        if (notEmpty()) {
            try {
                boolean isLast = false;

                while (!isLast) {
                    // getDouble gives 0 for SQL NULL.
                    action.accept(resultSet.getDouble(column));

                    if (!(isLast = resultSet.isLast())) {
                        resultSet.next();
                    }
                }
            } catch (SQLException exception) {
                exception.printStackTrace();
                Bukkit.getLogger().warning("Failed forEachString.");
            }
        }
    }

    public void forEachBoolean(int column, Consumer<? super Boolean> action) {
        if (notEmpty()) {
            try {
                boolean isLast = false;

                while (!isLast) {
                    // getBoolean gives false for SQL NULL.
                    action.accept(resultSet.getBoolean(column));

                    if (!(isLast = resultSet.isLast())) {
                        resultSet.next();
                    }
                }
            } catch (SQLException exception) {
                exception.printStackTrace();
                Bukkit.getLogger().warning("Failed forEachString.");
            }
        }
    }

    public void forEachTimestamp(int column, Consumer<? super Timestamp> action) {
        if (notEmpty()) {
            try {
                boolean isLast = false;

                while (!isLast) {
                    // getTimestamp passes SQL NULL on as null.
                    action.accept(resultSet.getTimestamp(column));

                    if (!(isLast = resultSet.isLast())) {
                        resultSet.next();
                    }
                }
            } catch (SQLException exception) {
                exception.printStackTrace();
                Bukkit.getLogger().warning("Failed forEachString.");
            }
        }
    }

    /**
     * Values are added in row order; an empty result or an early SQLException leaves the list
     * empty or shorter.
     */
    public List<String> getStringList(int column) {
        List<String> list = new ArrayList<>();

        forEachString(column, list::add);

        return list;
    }

    public List<Integer> getIntegerList(int column) {
        List<Integer> list = new ArrayList<>();

        forEachInteger(column, list::add);

        return list;
    }

    public List<Long> getLongList(int column) {
        List<Long> list = new ArrayList<>();

        forEachLong(column, list::add);

        return list;
    }

    public List<Float> getFloatList(int column) {
        List<Float> list = new ArrayList<>();

        forEachFloat(column, list::add);

        return list;
    }

    public List<Double> getDoubleList(int column) {
        List<Double> list = new ArrayList<>();

        forEachDouble(column, list::add);

        return list;
    }

    public List<Timestamp> getTimestampList(int column) {
        List<Timestamp> list = new ArrayList<>();

        forEachTimestamp(column, list::add);

        return list;
    }

    /**
     * Hands out the wrapped object itself, so any cursor move a caller makes also changes where
     * the methods here start reading.
     */
    public ResultSet getResultSet() {
        return resultSet;
    }

    /**
     * Returns 0 both when there is no current row and when getRow fails, so callers cannot tell
     * these cases apart.
     */
    private int getRow() {
        int row = 0;

        try {
            row = resultSet.getRow();
        } catch (SQLException exception) {
            exception.printStackTrace();
            Bukkit.getLogger().warning("Failed get row.");
        }

        return row;
    }

    private void toStart() {
        try {
            // first() returns false on an empty set and leaves no current row; that result is not
            // checked.
            resultSet.first();
        } catch (SQLException exception) {
            exception.printStackTrace();
            Bukkit.getLogger().warning("Failed move to start.");
        }
    }

    private void toEnd() {
        try {
            // last() returns false on an empty set, which makes the following getRow return 0.
            resultSet.last();
        } catch (SQLException exception) {
            exception.printStackTrace();
            Bukkit.getLogger().warning("Failed move to end.");
        }
    }
}
