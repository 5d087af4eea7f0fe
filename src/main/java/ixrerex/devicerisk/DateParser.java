/*
 * Turns a timestamp string into a Date, failing with an unchecked exception instead of
 * ParseException.
 */
package ixrerex.devicerisk;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Parses the collector's UTC timestamps, like "2024-01-31T12:00:00.000Z".
 */
public final class DateParser {
  public static Date parse(String text) {
    // A new format per call, since SimpleDateFormat is not thread-safe; Locale.ROOT keeps parsing
    // independent of the device language.
    final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
    // The quoted 'Z' is matched as a literal only, so the zone must be set here for the text to be
    // read as UTC.
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    try {
      return format.parse(text);
    } catch (ParseException e) {
      // Keeps the rejected text together with the original cause.
      throw new ParseWrapperException(text, e);
    }
  }
}
