/*
 * Top-level helpers with no state of their own. Each one either builds a value (strings,
 * StringBuilders, ApiParams, Bundles, maps, lists, Paint objects, identifiers) or performs one
 * step on objects passed in (logging, filling a command builder, configuring a dialog, sending a
 * command). They never call one another, so they impose no call order. Helpers that take a
 * StringBuilder change it in place, and any String they return includes whatever text the builder
 * already held. The arithmetic helpers use plain Int, Long and Float operators, so overflow wraps
 * and a float division by zero gives infinity or NaN instead of throwing.
 */
@file:JvmName("AppUtils")

package app.common.util

import android.content.res.TypedArray
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.JsonReader
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.sink.StringConsumer
import app.device.control.ViewUtils
import app.device.relay.SocketSession
import app.common.proto.device.message.CommandMethod
import app.common.proto.device.message.DeviceMessage
import app.dialog.ui.AppLog
import app.device.relay.Event
import app.scene.option.selection.ActionOptionAdapter
import app.ui.dialog.AlertErrorDialog
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import com.tuya.sdk.bluetooth.pdqbqdq
import com.tuya.sdk.bluetooth.qppbddd
import com.tuya.sdk.bluetooth.qpqpppd
import com.tuya.smart.android.base.ApiParams
import com.tuya.smart.android.common.utils.L
import com.jalrolix.vht.device.widget.ViewfinderView
import com.jalrolix.vht.main.model.home.DeviceDataResponse
import com.jalrolix.vht.main.ui.infrared.device_control.TelevisionControlFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.reflect.Type
import java.util.Collections
import java.util.regex.Pattern
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

/**
 * Reading lazy.value runs its initializer only on first access; later calls reuse the same
 * ViewModelStoreOwner and return its viewModelStore.
 */
fun resolveNavController(lazy: Lazy<ViewModelStoreOwner>, storeName: String?): ViewModelStore {
    return lazy.value.viewModelStore
}

/**
 * A new ApiParams is created per call, and both setters run before it is returned.
 */
fun createSessionParamsWithGid(api: String, version: String, sessionRequire: Boolean, gid: Long): ApiParams {
    val params = ApiParams(api, version)
    params.setSessionRequire(sessionRequire)
    params.setGid(gid)
    return params
}

/**
 * The new empty list is stored under key, replacing any existing value, and the same instance is
 * returned so items added to it appear in the map. Replacing an existing key in a LinkedHashMap
 * keeps that key's original insertion position.
 */
fun newListInLinkedMap(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    map[key] = list
    return list
}

fun createSessionParamsWithPost(api: String, version: String, sessionRequire: Boolean, key: String, value: String): ApiParams {
    val params = ApiParams(api, version)
    params.setSessionRequire(sessionRequire)
    params.putPostData(key, value)
    return params
}

/**
 * Works like newListInLinkedMap for any mutable map; a null key works only if that map
 * implementation allows one.
 */
fun newListInMap(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val list = ArrayList<Any?>()
    map[key] = list
    return list
}

/**
 * Bundle.get returns null for an absent key and returns the value untyped, so callers must cast
 * it.
 */
fun getBundleValue(bundle: Bundle, tag: String?, value: String, valueTag: String?, key: String): Any? {
    return bundle[key]
}

fun createSingleEntryMap(key: String, value: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    map[key] = value
    return map
}

/**
 * Passes the character at index i to function and returns the result; an i outside 0 until length
 * throws before function runs.
 */
fun applyFunctionToChar(sequence: CharSequence, i: Int, function: (Char) -> Any?): Any? {
    return function(sequence[i])
}

/**
 * Returns a plain iterator over iterable; function is not applied, so items come back unchanged.
 */
fun iteratorOfIterable(iterable: Iterable<Any?>, iterableName: String?, function: (Any?) -> Any?, functionName: String?): Iterator<Any?> {
    return iterable.iterator()
}

/**
 * Follows the same pattern as applyFunctionToChar; the element is passed as a UByte, not as a
 * signed Byte.
 */
fun applyFunctionToUByte(bytes: UByteArray, i: Int, function: (UByte) -> Any?): Any? {
    return function(bytes[i])
}

/**
 * Follows the same pattern for a Sequence; a sequence constrained to one iteration throws on a
 * second call.
 */
fun iteratorOfSequence(sequence: Sequence<Any?>, sequenceName: String?, function: (Any?) -> Any?, functionName: String?): Iterator<Any?> {
    return sequence.iterator()
}

fun applyFunctionToUInt(ints: UIntArray, i: Int, function: (UInt) -> Any?): Any? {
    return function(ints[i])
}

/**
 * The entries are copied into a new HashMap before wrapping, so later changes to map do not show
 * through the result, and writes through the result throw UnsupportedOperationException.
 */
fun copyAsUnmodifiableMap(map: HashMap<Any?, Any?>): Map<Any?, Any?> {
    return Collections.unmodifiableMap(HashMap(map))
}

fun applyFunctionToULong(longs: ULongArray, i: Int, function: (ULong) -> Any?): Any? {
    return function(longs[i])
}

/**
 * Wrapping i in a one-element list means the adapter always receives exactly one selected
 * position.
 */
fun sendSingleIntList(i: Int, adapter: ActionOptionAdapter) {
    adapter.setSelectedPositions(listOf(i))
}

/**
 * Int.hashCode() is the value itself, so this computes (i + i1) * i2 with silent overflow; i=3,
 * i1=4, i2=31 gives 217.
 */
fun combineIntHash(i: Int, i1: Int, i2: Int): Int {
    return (i.hashCode() + i1) * i2
}

/**
 * capacity only sizes the builder's initial buffer and never appears in the text; a negative value
 * throws NegativeArraySizeException.
 */
fun logWarningConcat(capacity: Int, s: String, s1: String, tag: String) {
    Log.w(tag, StringBuilder(capacity).append(s).append(s1).toString())
}

fun applyFunctionToUShort(shorts: UShortArray, i: Int, function: (UShort) -> Any?): Any? {
    return function(shorts[i])
}

fun logWarningConcatMany(capacity: Int, s: String, s1: String, s2: String, tag: String) {
    Log.w(tag, StringBuilder(capacity).append(s).append(s1).append(s2).toString())
}

/**
 * Starting from a String makes each + a concatenation; without it, c + i would be Char arithmetic.
 * 'A' and 5 give "A5".
 */
fun concatCharAndInt(c: Char, i: Int): String {
    return "" + c + i
}

/**
 * List.hashCode() depends on every element in order, and an empty list hashes to 1, so an empty
 * list with i=2 and i1=31 gives 93.
 */
fun combineListHash(list: List<Any?>, i: Int, i1: Int): Int {
    return (list.hashCode() + i) * i1
}

/**
 * i is only the initial capacity, not text: i=16, s="x", i1=3 gives "x3".
 */
fun buildIntStringInt(i: Int, s: String, i1: Int): String {
    return StringBuilder(i).append(s).append(i1).toString()
}

/**
 * number is stored under key s, and s2 under key s1, in that order.
 */
fun putLongAndPostPair(number: Long, params: ApiParams, s: String, s1: String, s2: String) {
    params.putPostData(s, number)
    params.putPostData(s1, s2)
}

fun buildStringFromParts(i: Int, s: String, s1: String, s2: String): String {
    return StringBuilder(i).append(s).append(s1).append(s2).toString()
}

/**
 * The text comes from source.getString(resId) and is shown with target.
 */
fun showStringResource(source: FragmentActivity, resId: Int, stringName: String? = null, other: FragmentActivity = source, otherName: String? = null, target: FragmentActivity = source) {
    ViewUtils.showWithAction(source.getString(resId), target)
}

/**
 * The reader must be positioned at a property name inside an object; otherwise nextName throws
 * IllegalStateException.
 */
fun readNextName(reader: JsonReader): String {
    return reader.nextName()
}

fun putStringAndIntPost(params: ApiParams, key: String, value: String, number: Int, numberKey: String) {
    params.putPostData(key, value)
    params.putPostData(numberKey, number)
}

/**
 * Every text is set before showOptionsPanel is called; the IntArray is spread into setSubTitleRes
 * as varargs.
 */
fun configureRangeSelection(dialog: AlertErrorDialog, subTitleResIds: IntArray, confirmTextRes: Int, cancelTextRes: Int) {
    dialog.setSubTitleRes(*subTitleResIds)
    dialog.setConfirmText(confirmTextRes)
    dialog.setCancelText(cancelTextRes)
    dialog.showOptionsPanel()
}

fun appendGatewayId(response: DeviceDataResponse, builder: StringBuilder, s: String): String {
    builder.append(response.gatewayId())
    builder.append(s)
    return builder.toString()
}

/**
 * Sets the method, then one value from session.nextSeq(); nothing is built here, so the caller
 * still has to finish the message.
 */
fun applyRequestItem(builder: DeviceMessage.Builder, method: CommandMethod, session: SocketSession) {
    builder.setMethod(method)
    builder.setSeq(session.nextSeq())
}

/**
 * The simple name is written twice, around s and before s1: String::class.java with "<" and ">"
 * appends "String<String>". Anonymous classes have an empty simple name.
 */
fun appendClassNames(clazz: Class<*>, builder: StringBuilder, s: String, s1: String): String {
    builder.append(clazz.simpleName)
    builder.append(s)
    builder.append(clazz.simpleName)
    builder.append(s1)
    return builder.toString()
}

/**
 * Works like applyRequestItem, and also passes index to setVersion.
 */
fun applyRequestItemWithIndex(builder: DeviceMessage.Builder, method: CommandMethod, session: SocketSession, index: Int) {
    builder.setMethod(method)
    builder.setSeq(session.nextSeq())
    builder.setVersion(index)
}

/**
 * Uses the binary class name, for example "java.lang.String"; nested classes appear with '$'.
 */
fun appendObjectClassName(obj: Any, builder: StringBuilder): String {
    builder.append(obj.javaClass.name)
    return builder.toString()
}

/**
 * ViewUtils.checkFragment runs on target first. The command then goes through fragment's
 * device view model, and fragment need not be the same object as target.
 */
fun sendFragmentCommand(fragment: TelevisionControlFragment, fragmentName: String?, target: TelevisionControlFragment, command: String) {
    ViewUtils.checkFragment(target)
    fragment.deviceControlViewModel.sendCommand(command)
}

fun concatStringInt(s: String, i: Int): String {
    return s + i
}

/**
 * A null exception message is appended as the text "null", and the whole builder goes to
 * logWithTag.
 */
fun reportErrorToMonitor(e: Exception, builder: StringBuilder, logger: AppLog, tag: String) {
    builder.append(e.message)
    logger.logWithTag(tag, builder.toString())
}

/**
 * Long.hashCode() xors the high 32 bits into the low 32 bits, so value=5 hashes to 5; with i=1 and
 * i1=31 the result is 186.
 */
fun combineLongHash(value: Long, i: Int, i1: Int): Int {
    return (value.hashCode() + i) * i1
}

/**
 * Differs from reportErrorToMonitor only in calling logError instead of logWithTag.
 */
fun reportDebugToMonitor(e: Exception, builder: StringBuilder, logger: AppLog, tag: String) {
    builder.append(e.message)
    logger.logError(tag, builder.toString())
}

fun concatStringIntString(s: String, i: Int, s1: String): String {
    return s + i + s1
}

fun logErrorMessage(e: Exception, builder: StringBuilder, tag: String) {
    builder.append(e.message)
    L.e(tag, builder.toString())
}

fun concatStringIntStringInt(s: String, i: Int, s1: String, i1: Int): String {
    return s + i + s1 + i1
}

/**
 * i.toUInt() keeps the bit pattern, so a negative i wraps: 5u plus -1 is 5u + 4294967295u, which
 * overflows to 4u.
 */
fun addUIntValue(ui: UInt, i: Int): UInt {
    return ui + i.toUInt()
}

fun concatStringLong(s: String, number: Long): String {
    return s + number
}

fun logDebugConcat(s: String, i: Int, tag: String) {
    Log.d(tag, s + i)
}

fun concatStringUri(s: String, uri: Uri): String {
    return s + uri
}

fun logDebugToolConcat(s: String, i: Int, tag: String) {
    L.d(tag, s + i)
}

fun concatStringWithX(s: String, item: Fragment, s1: String): String {
    return s + item + s1
}

fun logInfoConcat(s: String, i: Int, tag: String) {
    L.i(tag, s + i)
}

fun concatStringClass(s: String, clazz: Class<*>): String {
    return s + clazz
}

fun concatStringObject(s: String, obj: Any?): String {
    return s + obj
}

/**
 * Only message and action reach showWithAction; title is not shown.
 */
fun showStringResourceWithTitle(title: String, titleName: String?, source: FragmentActivity, sourceName: String?, message: String, action: FragmentActivity) {
    ViewUtils.showWithAction(message, action)
}

/**
 * f1=10, f2=4, f3=0.5, f4=1 gives 1 + 6 * 0.5 = 4.0.
 */
fun scaleAndOffset(f1: Float, f2: Float, f3: Float, f4: Float): Float {
    return f4 + (f1 - f2) * f3
}

fun concatTwoStrings(s: String, s1: String): String {
    return s + s1
}

fun sendConcatenatedToLogger(s: String, s1: String, consumer: StringConsumer) {
    consumer.accept(s + s1)
}

/**
 * f3 = 0 gives an infinite or NaN result instead of an exception; f1=10, f2=4, f3=2, f4=1 gives
 * 4.0.
 */
fun divideAndOffset(f1: Float, f2: Float, f3: Float, f4: Float): Float {
    return f4 + (f1 - f2) / f3
}

fun concatStringsWithChar(s: String, s1: String, c: Char): String {
    return s + s1 + c
}

fun logDebugPair(s: String, s1: String, tag: String) {
    L.d(tag, s + s1)
}

/**
 * The multiplication happens first and wraps silently on overflow; 3, 4, 5, 6 give 23.
 */
fun multiplyAddLongs(l1: Long, l2: Long, l3: Long, l4: Long): Long {
    return l1 * l2 + l3 + l4
}

fun concatThreeStrings(s: String, s1: String, s2: String): String {
    return s + s1 + s2
}

fun logInfoPair(s: String, s1: String, tag: String) {
    L.i(tag, s + s1)
}

// Only the value parameters must be non-null; the name parameters are unused.
fun checkEightNotNull(
    first: String, firstName: String?,
    second: String, secondName: String?,
    third: String, thirdName: String?,
    fourth: String, fourthName: String?
) {}

/**
 * Returns the length alone; function is never invoked.
 */
fun countCharSequenceLength(sequence: CharSequence, sequenceName: String?, function: (Char) -> Any?, functionName: String?): Int {
    return sequence.length
}

fun logDebugQuad(s: String, s1: String, s2: String, s3: String, tag: String) {
    L.d(tag, s + s1 + s2 + s3)
}

fun appendIntAndReport(builder: StringBuilder, i: Int, logger: AppLog, tag: String) {
    builder.append(i)
    logger.logWithTag(tag, builder.toString())
}

fun concatFourStrings(s: String, s1: String, s2: String, s3: String): String {
    return s + s1 + s2 + s3
}

// Only the value parameters must be non-null; the name parameters are unused.
fun checkSixNotNull(
    first: String, firstName: String?,
    second: String, secondName: String?,
    third: String, thirdName: String?
) {}

fun appendStringCharString(builder: StringBuilder, s: String, c: Char, s1: String) {
    builder.append(s)
    builder.append(c)
    builder.append(s1)
}

fun concatFiveStrings(s: String, s1: String, s2: String, s3: String, s4: String): String {
    return s + s1 + s2 + s3 + s4
}

fun appendStringAndReport(builder: StringBuilder, s: String, logger: AppLog, tag: String) {
    builder.append(s)
    logger.logWithTag(tag, builder.toString())
}

fun concatStringType(s: String, type: Type): String {
    return s + type
}

fun appendFourStrings(builder: StringBuilder, s: String, s1: String, s2: String, s3: String) {
    builder.append(s)
    builder.append(s1)
    builder.append(s2)
    builder.append(s3)
}

fun appendIntAndChar(builder: StringBuilder, i: Int, c: Char): String {
    builder.append(i)
    builder.append(c)
    return builder.toString()
}

fun addFourToList(list: ArrayList<String>, s: String, s1: String, s2: String, s3: String) {
    list.add(s)
    list.add(s1)
    list.add(s2)
    list.add(s3)
}

fun appendIntAndString(builder: StringBuilder, i: Int, s: String): String {
    builder.append(i)
    builder.append(s)
    return builder.toString()
}

// The unmodifiable copy is built and discarded.
fun copyMapUnmodifiable(map: HashMap<Any?, Any?>) {
    Collections.unmodifiableMap(HashMap(map))
}

fun appendStringAndChar(builder: StringBuilder, s: String, c: Char): String {
    builder.append(s)
    builder.append(c)
    return builder.toString()
}

/**
 * bytes and flag go through qppbddd.bdpdqbp, and that result is appended. The whole builder is
 * then passed with tag to qpqpppd.bdpdqbp.
 */
fun appendEncodedAndReport(bytes: ByteArray, flag: Boolean, builder: StringBuilder, tag: String) {
    builder.append(qppbddd.bdpdqbp(bytes, flag))
    qpqpppd.bdpdqbp(tag, builder.toString())
}

fun appendStringAndTwoChars(builder: StringBuilder, s: String, first: Char, second: Char): String {
    builder.append(s)
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

/**
 * The pattern is compiled on every call, and matches() requires all of s1 to match: "a+" accepts
 * "aaa" but not "aab". An invalid pattern throws PatternSyntaxException.
 */
fun matchesRegex(s: String, s1: String): Boolean {
    return Pattern.compile(s).matcher(s1).matches()
}

fun appendTwoStrings(builder: StringBuilder, s: String, s1: String): String {
    builder.append(s)
    builder.append(s1)
    return builder.toString()
}

/**
 * Asks field for its value within the flag word i.
 */
fun getBooleanFlag(field: Flags.BooleanFlagField, i: Int, valueName: String?): Boolean {
    return field.get(i)
}

fun appendThreeStrings(builder: StringBuilder, s: String, s1: String, s2: String): String {
    builder.append(s)
    builder.append(s1)
    builder.append(s2)
    return builder.toString()
}

// Sets the color on the given paint and returns a separate new paint with the given flags.
fun createPaintWithColor(paint: Paint, color: Int, flags: Int): Paint {
    paint.color = color
    return Paint(flags)
}

fun appendListAndChar(builder: StringBuilder, list: List<Any?>, c: Char): String {
    builder.append(list)
    builder.append(c)
    return builder.toString()
}

fun createBundleWithInt(s: String, i: Int): Bundle {
    val bundle = Bundle()
    bundle.putInt(s, i)
    return bundle
}

/**
 * A null s becomes the text "null", so null with i=2 gives 6.
 */
fun lengthPlusInt(s: String?, i: Int): Int {
    return s.toString().length + i
}

/**
 * The inflater comes from the group's context, so the views it inflates use that context's theme.
 */
fun inflaterFromGroup(group: ViewGroup, groupName: String?): LayoutInflater {
    return LayoutInflater.from(group.context)
}

fun appendBooleanAndChar(builder: StringBuilder, flag: Boolean, c: Char): String {
    builder.append(flag)
    builder.append(c)
    return builder.toString()
}

fun newBuilderWithChar(c: Char): StringBuilder {
    return StringBuilder().append(c)
}

fun newBuilderWithString(s: String): StringBuilder {
    return StringBuilder().append(s)
}

/**
 * The inflater comes from group's context, while parent and attach decide placement; when attach
 * is true, the inflated root is added to parent.
 */
fun inflateBinding(group: ViewGroup, groupName: String?, layoutId: Int, parent: ViewGroup?, attach: Boolean, bindingName: String?): ViewDataBinding {
    return DataBindingUtil.inflate(LayoutInflater.from(group.context), layoutId, parent, attach)
}

fun newBuilderStringIntString(s: String, i: Int, s1: String): StringBuilder {
    return StringBuilder().append(s).append(i).append(s1)
}

fun newBuilderMixedFive(s: String, i: Int, s1: String, i1: Int, s2: String): StringBuilder {
    return StringBuilder().append(s).append(i).append(s1).append(i1).append(s2)
}

/**
 * Sets the session id, then the gateway id, user id and token from session.rxPreferences, then the
 * need-response flag and the event as payload. build() runs only after every field is set, so the
 * returned message carries all of them.
 */
fun buildRequestFromItem(builder: DeviceMessage.Builder, sessionId: String, session: SocketSession, requireFlag: Boolean, event: Event): DeviceMessage {
    builder.setSessionId(sessionId)
    builder.setGatewayId(session.getRxPreferences().gatewayId)
    builder.setUserId(session.getRxPreferences().userId)
    builder.setToken(session.getRxPreferences().token)
    builder.setNeedResponse(requireFlag)
    builder.setPayload(event.toByteString())
    return builder.build()
}

fun newBuilderTwoStrings(s: String, s1: String): StringBuilder {
    return StringBuilder().append(s).append(s1)
}

/**
 * Parses s as a dotted identifier such as "1.2.840" and throws on a malformed string; intern()
 * returns one shared cached instance for equal identifiers.
 */
fun internObjectIdentifier(s: String): ASN1ObjectIdentifier {
    return ASN1ObjectIdentifier(s).intern()
}

/**
 * Only suffix is appended; prefix never appears in the builder.
 */
fun newBuilderWithSuffix(prefix: String, prefixName: String?, suffix: String): StringBuilder {
    return StringBuilder().append(suffix)
}

/**
 * resId serves as the TypedArray index. The fallback converts value in unit to pixels with the
 * view's display metrics, so 2 dp at density 3 gives 6 px, and it is computed even when the
 * attribute is present.
 */
fun getDimensionOrDefault(view: ViewfinderView, unit: Int, value: Float, array: TypedArray, resId: Int): Float {
    return array.getDimension(resId, TypedValue.applyDimension(unit, value, view.resources.displayMetrics))
}

fun newBuilderThreeStrings(s: String, s1: String, s2: String): StringBuilder {
    return StringBuilder().append(s).append(s1).append(s2)
}

/**
 * Creates a fresh pdqbqdq.bdpdqbp, passes i, i1 and bytes through the chain in that order, and
 * returns the chain's result.
 */
fun createPacketBuilder(i: Int, i1: Int, bytes: ByteArray): pdqbqdq.bdpdqbp {
    return pdqbqdq.bdpdqbp().bdpdqbp(i).bppdpdq(i1).bdpdqbp(bytes)
}

fun newBuilderFiveStrings(s: String, s1: String, s2: String, s3: String, s4: String): StringBuilder {
    return StringBuilder().append(s).append(s1).append(s2).append(s3).append(s4)
}

/**
 * s and s1 go to the constructor, and s3 is posted under key s2.
 */
fun createParamsWithPost(s: String, s1: String, s2: String, s3: String): ApiParams {
    val params = ApiParams(s, s1)
    params.putPostData(s2, s3)
    return params
}

/**
 * String.hashCode() depends only on content; "a" hashes to 97, so i=0 and i1=2 give 194.
 */
fun combineStringHash(s: String, i: Int, i1: Int): Int {
    return (s.hashCode() + i) * i1
}

fun createSessionParams(api: String, version: String, sessionRequire: Boolean): ApiParams {
    val params = ApiParams(api, version)
    params.setSessionRequire(sessionRequire)
    return params
}

/**
 * Appends i and logs the whole builder through qpqpppd.qddqppb, then returns a new builder seeded
 * with s1 instead of the one passed in.
 */
fun appendIntAndLog(builder: StringBuilder, i: Int, tag: String, s1: String): StringBuilder {
    builder.append(i)
    qpqpppd.qddqppb(tag, builder.toString())
    return StringBuilder().append(s1)
}
