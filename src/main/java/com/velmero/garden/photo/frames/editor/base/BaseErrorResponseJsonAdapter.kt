/*
 * Moshi adapter that turns a JSON object into a BaseErrorResponse and back. fromJson collects the
 * three keys into locals and records in a bit mask whether "status" appeared. It then calls the
 * plain constructor, or the defaults constructor when status must fall back to its default. toJson
 * always writes all three keys.
 */
package com.velmero.garden.photo.frames.editor.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class BaseErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BaseErrorResponse>() {
  /**
   * The index of each name in this list is the number that selectName returns in fromJson's when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * The defaults constructor is looked up by reflection on first use and then reused; volatile
   * makes a stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<BaseErrorResponse>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BaseErrorResponse").append(')') }

  public override fun fromJson(reader: JsonReader): BaseErrorResponse {
    var code: String? = null
    var errorMessage: String? = null
    var status: String? = null
    // Every bit starts set, meaning "use the default"; only bit 2 (value 4), for status, is ever
    // cleared. Missing code or message simply stay null.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> errorMessage = nullableStringAdapter.fromJson(reader)
        2 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000004.inv().toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields present: call the constructor directly, otherwise use the defaults constructor
    return if (mask0 == 0xfffffffb.toInt()) {
      BaseErrorResponse(
          code = code,
          errorMessage = errorMessage,
          status = status
      )
    } else {
      val localConstructor: Constructor<BaseErrorResponse> = this.constructorRef ?:
          BaseErrorResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor to use the default for status, and the trailing null fills
      // the marker parameter.
      localConstructor.newInstance(
          code,
          errorMessage,
          status,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BaseErrorResponse?) {
    // Only a non-null value can be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
