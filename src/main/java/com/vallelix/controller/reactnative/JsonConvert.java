/*
 * Converts React Native bridge maps and arrays to org.json objects and back, recursing into nested
 * maps and arrays so that each level is copied. Each overload walks its input and picks a typed
 * getter or putter from the value's type. Numbers in the React-to-JSON direction become ints when
 * integral and otherwise doubles. Values whose type matches no branch are skipped without error.
 */
package com.vallelix.controller.reactnative;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonConvert {

	public static JSONObject reactToJSON(ReadableMap readableMap) throws JSONException {
		JSONObject result = new JSONObject();
		ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
		while (iterator.hasNextKey()) {
			String key = iterator.nextKey();
			ReadableType readableType = readableMap.getType(key);
			// Any ReadableType not listed falls into the empty default, so that key is left out of
			// the result.
			switch (readableType) {
				case Null:
					result.put(key, JSONObject.NULL);
					break;
				case Boolean:
					result.put(key, readableMap.getBoolean(key));
					break;
				case Number:
					// Bridge numbers are read as doubles first. If the value survives an int cast
					// unchanged it is stored as an int, otherwise the thrown exception sends it to
					// the double branch. For example, 3.0 casts to 3 and is stored as 3, while 2.5
					// casts to 2, fails the check and is stored as 2.5. A value past the int
					// range, such as 3e10, casts to Integer.MAX_VALUE, fails the check and stays a
					// double.
					try {
						double number = readableMap.getDouble(key);
						if ((int) number != number) throw new NumberFormatException();
						result.put(key, readableMap.getInt(key));
					} catch (Exception e) {
						result.put(key, readableMap.getDouble(key));
					}
					break;
				case String:
					result.put(key, readableMap.getString(key));
					break;
				case Map:
					result.put(key, reactToJSON(readableMap.getMap(key)));
					break;
				case Array:
					result.put(key, reactToJSON(readableMap.getArray(key)));
					break;
				default:
			}
		}
		return result;
	}

	public static JSONArray reactToJSON(ReadableArray readableArray) throws JSONException {
		JSONArray result = new JSONArray();
		// Output keeps the input's index order, since each element is appended in turn.
		for (int i = 0; i < readableArray.size(); i++) {
			ReadableType readableType = readableArray.getType(i);
			switch (readableType) {
				case Null:
					result.put(JSONObject.NULL);
					break;
				case Boolean:
					result.put(readableArray.getBoolean(i));
					break;
				case Number:
					try {
						double number = readableArray.getDouble(i);
						// Same integral check as in the map version, so 4.0 is appended as 4 and
						// 4.5 as 4.5.
						if ((int) number != number) throw new NumberFormatException();
						result.put(readableArray.getInt(i));
					} catch (Exception e) {
						result.put(readableArray.getDouble(i));
					}
					break;
				case String:
					result.put(readableArray.getString(i));
					break;
				case Map:
					result.put(reactToJSON(readableArray.getMap(i)));
					break;
				case Array:
					result.put(reactToJSON(readableArray.getArray(i)));
					break;
				default:
			}
		}
		return result;
	}

	public static WritableMap jsonToReact(JSONObject jsonObject) throws JSONException {
		WritableMap result = Arguments.createMap();
		Iterator<String> iterator = jsonObject.keys();
		while (iterator.hasNext()) {
			String key = iterator.next();
			Object value = jsonObject.get(key);
			// Float and Double are tested before Integer and the general Number case, so
			// fractional values always take the double path. Long and other Number types reach
			// putDouble through getDouble.
			if (value instanceof Float || value instanceof Double)
				result.putDouble(key, jsonObject.getDouble(key));
			else if (value instanceof Boolean)
				result.putBoolean(key, jsonObject.getBoolean(key));
			else if (value instanceof Integer)
				result.putInt(key, jsonObject.getInt(key));
			else if (value instanceof Number)
				result.putDouble(key, jsonObject.getDouble(key));
			else if (value instanceof String)
			    result.putString(key, jsonObject.getString(key));
			else if (value instanceof JSONObject)
				result.putMap(key, jsonToReact(jsonObject.getJSONObject(key)));
			else if (value instanceof JSONArray)
				result.putArray(key, jsonToReact(jsonObject.getJSONArray(key)));
			else if (value == JSONObject.NULL)
				result.putNull(key);
		}
		return result;
	}

	public static WritableArray jsonToReact(JSONArray jsonArray) throws JSONException {
		WritableArray result = Arguments.createArray();
		// Elements that match no branch are not pushed, so the result can be shorter than the
		// input and later elements move down by one index each.
		for (int i = 0; i < jsonArray.length(); i++) {
			Object value = jsonArray.get(i);
			if (value instanceof Float || value instanceof Double)
				result.pushDouble(jsonArray.getDouble(i));
			else if (value instanceof Boolean)
				result.pushBoolean(jsonArray.getBoolean(i));
			else if (value instanceof Integer)
				result.pushInt(jsonArray.getInt(i));
			else if (value instanceof Number)
				result.pushDouble(jsonArray.getDouble(i));
			else if (value instanceof String)
				result.pushString(jsonArray.getString(i));
			else if (value instanceof JSONObject)
				result.pushMap(jsonToReact(jsonArray.getJSONObject(i)));
			else if (value instanceof JSONArray)
				result.pushArray(jsonToReact(jsonArray.getJSONArray(i)));
			else if (value == JSONObject.NULL)
				result.pushNull();
		}
		return result;
	}
}
