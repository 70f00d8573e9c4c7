/*
 * Turns a discover text report into error-table rows, one line per call to process. A small state
 * machine drives it. In WAITING_DATA, an ERROR header or a leak header starts a row with five
 * fixed columns and switches to IN_STACK, which gathers tab-indented frames and takes file and
 * line from the first of them. The first non-tab line closes the record, stores the stack and
 * returns the finished row, and the same line may open the next record through formData. Because
 * state, currData and currStack persist between calls, lines must arrive in report order on one
 * instance.
 */
package org.netbeans.modules.dlight.discover;

import com.sun.tools.analytics.management.AnalyticsSupport;
import com.sun.tools.analytics.oss.support.api.AnalyticsOutputData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.netbeans.modules.dlight.api.storage.DataRow;
import org.netbeans.modules.dlight.api.storage.DataTableMetadata;
import org.netbeans.modules.dlight.discover.parser.DiscoverOutputParser;
import org.netbeans.modules.nativeexecution.api.ExecutionEnvironment;

final class DiscoverLogParser extends DiscoverOutputParser {

  /**
   * Matches a trimmed frame such as "main+0x1c <test.c:25>": group 1 is the function part, groups
   * 2 and 3 the file and line.
   */
  private final static Pattern STACKFRAME_NEW_PATTERN = Pattern.compile("(.*)<(.+):(\\d+)>"); // NOI18N
  /**
   * Matches an error header such as "ERROR 3 (UMR): read from uninitialized at:", with an optional
   * thread tag before the message; group 2 becomes the category and group 3 the message.
   */
  private static final Pattern ERROR_PATTERN = Pattern.compile("ERROR (\\d+)\\s+\\((\\w+)\\):(?: \\[t@\\d+\\])? (.+) at:"); // NOI18N
  /**
   * Matches a leak header such as "  5 blocks with total size of 320 bytes"; the counts are not
   * captured.
   */
  private static final Pattern LEAK_PATTERN = Pattern.compile("\\s*\\d+ blocks with total size of \\d+ bytes");
  /**
   * Matches an untrimmed frame line, which must begin with a tab; group 1 is the file and group 2
   * the line number.
   */
  private static final Pattern STACKFRAME_PATTERN = Pattern.compile("\t.*<(.+):(\\d+)>"); // NOI18N
  private static final String UNKNOWN_FILE = "<unknown>"; // NOI18N
  private static final Pattern ERROR_SUMMARY_PATTERN = Pattern.compile("ERROR (\\d+): repeats (\\d+).*"); // NOI18N

  private static enum State {

    WAITING_DATA, IN_SUMMARY, IN_STACK
  };
  private final List<String> colnames;
  private long idSeq;
  /**
   * True from a header until the first matching frame has supplied file and line, so later frames
   * add nothing to the row.
   */
  private boolean inError;
  /**
   * Row under construction; its values are appended in the same order as colnames.
   */
  private List<Object> currData;
  /**
   * Frames of the current record, handed to the stack storage and cleared when the record closes.
   */
  private final List<CharSequence> currStack = new ArrayList<CharSequence>(32);
  private State state = State.WAITING_DATA;

  public DiscoverLogParser(String binarySource, ExecutionEnvironment env) {
    super(binarySource, env);
    // Column order here must match the order in which process and formData append values: source,
    // confidence, severity, category, message, file, line, stack id, binary.
    colnames = Arrays.asList(
            AnalyticsSupport.SOURCE_COLUMN.getColumnName(),
            AnalyticsSupport.CONFIDENCE_COLUMN.getColumnName(),
            AnalyticsSupport.SEVERITY_COLUMN.getColumnName(),
            AnalyticsSupport.CATEGORY_COLUMN.getColumnName(),
            AnalyticsSupport.MESSAGE_COLUMN.getColumnName(),
            AnalyticsSupport.FILE_COLUMN.getColumnName(),
            AnalyticsSupport.LINE_COLUMN.getColumnName(),
            AnalyticsSupport.STACK_ID.getColumnName(),
            AnalyticsSupport.BINARY_SOURCE.getColumnName());
  }

  @Override
  public List<DataTableMetadata> getDataTablesMetadata() {
    return Arrays.asList(AnalyticsSupport.ERROR_TABLE);
  }

  @Override
  protected String getDelimeter() {
    return null;
  }

  /**
   * Returns a row only when a non-tab line ends a stack; every other line, and a null line, yields
   * null.
   */
  public AnalyticsOutputData process(String line) {
    if (line == null) {
      return null;
    }
    final Matcher errorMatcher = ERROR_PATTERN.matcher(line);
    final Matcher leakMatcher = LEAK_PATTERN.matcher(line);

    // The report header switches to summary mode, except inside a stack, where the IN_STACK branch
    // must first close the open record.
    if (line.contains("Discover Memory Report") && state != State.IN_STACK) {
      state = State.IN_SUMMARY;
    }

    switch (state) {
      case WAITING_DATA:
        if (line.length() == 0) {
          return null;
        }
        // Starts a row with source "discover", confidence 1.0, severity "ERROR", then the header's
        // category and message; frames follow on later lines.
        if (errorMatcher.matches()) {
          System.err.println("matches  ERROR_PATTERN");
          inError = true;
          Long.valueOf(errorMatcher.group(1));
          final String type = errorMatcher.group(2);
          final String message = errorMatcher.group(3);
          currData = new ArrayList<Object>();
          currData.add("discover"); // NOI18N
          currData.add(Float.valueOf(1.0f));
          currData.add("ERROR"); // NOI18N
          currData.add(type);
          currData.add(message);
          state = State.IN_STACK;
          return null;
        }
        // Leak headers use the fixed category "LEAK" and message "Memory leak" in the same five
        // leading columns.
        if (leakMatcher.matches()) {
          inError = true;
          idSeq++;
          final String type = "LEAK"; // NOI18N
          final String message = "Memory leak"; // NOI18N
          currData = new ArrayList<Object>();
          currData.add("discover"); // NOI18N
          currData.add(Float.valueOf(1.0f));
          currData.add("ERROR"); // NOI18N
          currData.add(type);
          currData.add(message);
          state = State.IN_STACK;
          return null;
        }
        return null;
      case IN_STACK:
        if (!line.startsWith("\t")) { // NOI18N
          // Without a stack storage the row gets stack id -1; otherwise putStack supplies the id,
          // and the frames are cleared afterwards so the next record starts empty.
          final long stackId = getStackDataStorage() == null ? -1 : getStackDataStorage().putStack(-1, currStack);
          currStack.clear();
          state = State.IN_STACK;
          // no stack frame supplied a file and line
          if (currData.size() == 5) {
            currData.add(UNKNOWN_FILE);
            currData.add(Integer.valueOf(-1));
          }

          currData.add(Long.valueOf(stackId));
          currData.add(getSourceBinary());
          // The finished values are copied before currData is replaced, so the returned row is not
          // touched by the next record.
          final List<Object> data = new ArrayList<Object>();
          data.addAll(currData);
          currData = new ArrayList<Object>();
          // A header line that ends one record also begins the next, so it is parsed here rather
          // than dropped.
          if (errorMatcher.matches() || leakMatcher.matches()) {
            formData(line);
          } else {
            // Any other non-tab line, such as a blank one, returns to waiting; the report header
            // goes straight to summary mode.
            state = line.contains("Discover Memory Report") ? State.IN_SUMMARY : State.WAITING_DATA;
          }
          return new AnalyticsOutputData(new DataRow(colnames, data), null);
        }
        final Matcher stackFrameMatcher = STACKFRAME_PATTERN.matcher(line);
        if (line.length() > 0 && (stackFrameMatcher.matches())) {
          line = line.trim();
          // Frames from libc are left out of the stored stack, yet the first frame still supplies
          // file and line even when it is a libc frame.
          if (!line.startsWith("libc.so.")) {
            currStack.add(getStackLine(line));
          }
          if (inError) {
            currData.add(stackFrameMatcher.group(1));
            currData.add(Integer.valueOf(Integer.parseInt(stackFrameMatcher.group(2))));
            inError = false;
          }
        }
        return null;
      // Nothing in this class leaves summary mode, so all later lines are ignored.
      case IN_SUMMARY:
        return null;
    }
    return null;
  }

  /**
   * Opens a new record from a line that has just closed the previous one, with the same columns
   * and state change as the WAITING_DATA branch.
   */
  private void formData(String line) {
    {
      final Matcher errorMatcher = ERROR_PATTERN.matcher(line);
      if (errorMatcher.matches()) {
        System.err.println("matches  ERROR_PATTERN");
        inError = true;
        final String type = errorMatcher.group(2);
        final String message = errorMatcher.group(3);
        currData = new ArrayList<Object>();
        currData.add("discover"); // NOI18N
        currData.add(Float.valueOf(1.0f));
        currData.add("ERROR"); // NOI18N
        currData.add(type);
        currData.add(message);
        state = State.IN_STACK;
      }
    }
    {
      final Matcher leakMatcher = LEAK_PATTERN.matcher(line);
      if (leakMatcher.matches()) {
        inError = true;
        final String type = "LEAK"; // NOI18N
        final String message = "Memory leak"; // NOI18N
        currData = new ArrayList<Object>();
        currData.add("discover"); // NOI18N
        currData.add(Float.valueOf(1.0f));
        currData.add("ERROR"); // NOI18N
        currData.add(type);
        currData.add(message);
        state = State.IN_STACK;
      }
    }

  }

  /**
   * Rebuilds a trimmed frame as function:file:line with spaces around a single '+' removed; for
   * example "main + 0x1c <test.c:25>" gives "main+0x1c:test.c:25". A line that does not match
   * yields an empty string.
   */
  private static CharSequence getStackLine(String line) {
    final StringBuilder stack = new StringBuilder();
    final Matcher s = STACKFRAME_NEW_PATTERN.matcher(line);
    if (s.matches()) {
      final String fname = s.group(1).trim();
      final Pattern p = Pattern.compile("+", Pattern.LITERAL); // NOI18N
      final String[] ff = p.split(fname);
      // Only a function part with exactly one '+' is rejoined; any other is kept as it is.
      if (ff.length == 2) {
        stack.append(ff[0].trim()).append('+').append(ff[1].trim());
      } else {
        stack.append(fname);
      }
      stack.append(":"); // NOI18N
      stack.append(s.group(2).trim());
      stack.append(":"); // NOI18N
      stack.append(s.group(3).trim());
    }
    return stack.toString();
  }
}
