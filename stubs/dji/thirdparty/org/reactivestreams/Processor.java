/*
 * Compile-time copy of the Reactive Streams API (org.reactivestreams 1.0) under the package that
 * dji-sdk-provided's RxJava copy (dji.thirdparty.io.reactivex) refers to but does not ship. At run
 * time the relocated served reactive-streams jar holds the same interface.
 */
package dji.thirdparty.org.reactivestreams;

public interface Processor<T, R> extends Subscriber<T>, Publisher<R> {
}
