function VelraVia(x)
  % Prints the Shannon entropy, in bits, of the distribution that the nonnegative weights or
  % counts in x give. A char x, as the command line gives it, is read as numbers first.
  if ischar(x)
    x = str2num(x);
  end
  p = x(:) / sum(x(:));
  p = p(p > 0);
  fprintf('%g\n', sum(p .* log2(1 ./ p)));
end
