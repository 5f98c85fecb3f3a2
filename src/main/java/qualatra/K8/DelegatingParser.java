package qualatra.K8;

import qualatra.E8.k;
import qualatra.E8.l;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Forwards every overridden call to delegate. The field is public and mutable, so ParserSequence
 * can switch the target between calls.
 */
public class DelegatingParser extends qualatra.E8.h {
    public qualatra.E8.h delegate;

    /**
     * The delegate must be non-null, because every forwarded call dereferences it.
     */
    public DelegatingParser(qualatra.E8.h d) {
        delegate = d;
    }

    @Override
    public boolean c() {
        return delegate.c();
    }

    @Override
    public boolean d() {
        return delegate.d();
    }

    @Override
    public void e() {
        delegate.e();
    }

    @Override
    public l j() {
        return delegate.j();
    }

    @Override
    public qualatra.E8.f k() {
        return delegate.k();
    }

    @Override
    public String l() {
        return delegate.l();
    }

    @Override
    public k m() {
        return delegate.m();
    }

    @Override
    public int n() {
        return delegate.n();
    }

    @Override
    public Object q() {
        return delegate.q();
    }

    @Override
    public qualatra.E8.j x() {
        return delegate.x();
    }

    @Override
    public short y() throws IOException {
        return delegate.y();
    }

    @Override
    public String z() throws IOException {
        return delegate.z();
    }

    @Override
    public char[] A() throws IOException {
        return delegate.A();
    }

    @Override
    public int B() throws IOException {
        return delegate.B();
    }

    @Override
    public int C() throws IOException {
        return delegate.C();
    }

    @Override
    public qualatra.E8.f E() {
        return delegate.E();
    }

    @Override
    public Object F() {
        return delegate.F();
    }

    @Override
    public byte i() throws IOException {
        return delegate.i();
    }

    @Override
    public byte[] h(qualatra.E8.a_2 b64variant) throws IOException {
        return delegate.h(b64variant);
    }

    @Override
    public boolean N() {
        return delegate.N();
    }

    @Override
    public boolean S() {
        return delegate.S();
    }

    @Override
    public boolean T() {
        return delegate.T();
    }

    @Override
    public qualatra.E8.h.b u() throws qualatra.E8.g {
        return delegate.u();
    }

    @Override
    public k X() throws IOException {
        return delegate.X();
    }

    @Override
    public int s() throws IOException {
        return delegate.s();
    }

    @Override
    public int G() throws IOException {
        return delegate.G();
    }

    @Override
    public int H(int defaultValue) throws IOException {
        return delegate.H(defaultValue);
    }

    @Override
    public int b0(qualatra.E8.a_2 b64variant, OutputStream out)
            throws IOException {
        return delegate.b0(b64variant, out);
    }

    @Override
    public boolean c0() {
        return delegate.c0();
    }

    @Override
    public BigInteger f() throws qualatra.E8.g {
        return delegate.f();
    }

    @Override
    public float r() throws qualatra.E8.g {
        return delegate.r();
    }

    @Override
    public double p() throws qualatra.E8.g {
        return delegate.p();
    }

    @Override
    public String L() throws IOException {
        return delegate.L();
    }

    @Override
    public String M(String defaultValue) throws IOException {
        return delegate.M(defaultValue);
    }

    @Override
    public long t() throws IOException {
        return delegate.t();
    }

    @Override
    public long J() throws IOException {
        return delegate.J();
    }

    @Override
    public long K(long defaultValue) throws IOException {
        return delegate.K(defaultValue);
    }

    @Override
    public BigDecimal o() throws IOException {
        return delegate.o();
    }

    @Override
    public boolean P(k what) {
        return delegate.P(what);
    }

    @Override
    public boolean Q(int features) {
        return delegate.Q(features);
    }

    @Override
    public Number v() throws qualatra.E8.g {
        return delegate.v();
    }

    @Override
    public Object w() {
        return delegate.w();
    }

    /**
     * Forwarded too, so this value is held by the current delegate and is not carried over when
     * delegate is replaced.
     */
    @Override
    public void d0(Object ob) {
        delegate.d0(ob);
    }

    /**
     * Chaining methods return this wrapper rather than the delegate, so further chained calls keep
     * going through the wrapper.
     */
    @Override
    public qualatra.E8.h f0() throws IOException {
        delegate.f0();
        return this;
    }

    @Override
    @Deprecated
    public qualatra.E8.h e0(int features) {
        delegate.e0(features);
        return this;
    }

    /**
     * Mask changes reach only the current delegate; a delegate switched in later does not receive
     * them.
     */
    @Override
    public qualatra.E8.h Z(int newMask, int mask) {
        delegate.Z(newMask, mask);
        return this;
    }

    @Override
    public qualatra.E8.h Y(int newMask, int mask) {
        delegate.Y(newMask, mask);
        return this;
    }

}
